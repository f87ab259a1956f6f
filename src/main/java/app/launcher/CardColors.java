/*
 * Immutable holder for five color ints of a card, with equality, hashing and a string form that
 * cover all five fields in declaration order.
 */
package app.launcher;

public final class CardColors {
    public final int titleColor;
    public final int rippleColor;
    public final int scrimColor;
    public final int backgroundColor;
    public final int iconColor;

    public CardColors(int titleColor, int rippleColor, int scrimColor, int backgroundColor, int iconColor) {
        this.titleColor = titleColor;
        this.rippleColor = rippleColor;
        this.scrimColor = scrimColor;
        this.backgroundColor = backgroundColor;
        this.iconColor = iconColor;
    }

    @Override
    public final boolean equals(Object obj) {
        // Same reference short-circuits; null or any other type then fails the instanceof test.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardColors)) {
            return false;
        }
        CardColors other = (CardColors) obj;
        // Fields are compared in declaration order and the first mismatch returns false.
        if (this.titleColor != other.titleColor) {
            return false;
        }
        if (this.rippleColor != other.rippleColor) {
            return false;
        }
        if (this.scrimColor != other.scrimColor) {
            return false;
        }
        if (this.backgroundColor != other.backgroundColor) {
            return false;
        }
        return this.iconColor == other.iconColor;
    }

    @Override
    public final int hashCode() {
        // Base-31 polynomial over the fields; with every color 1 it gives 954305, and larger
        // values wrap silently in int arithmetic.
        return (((((((this.titleColor * 31) + this.rippleColor) * 31) + this.scrimColor) * 31) + this.backgroundColor) * 31) + this.iconColor;
    }

    @Override
    public final String toString() {
        // The text names each field and its int value, so colors show in decimal and may be
        // negative.
        StringBuilder stringBuilder = new StringBuilder("CardColors(titleColor=");
        stringBuilder.append(this.titleColor);
        stringBuilder.append(", rippleColor=");
        stringBuilder.append(this.rippleColor);
        stringBuilder.append(", scrimColor=");
        stringBuilder.append(this.scrimColor);
        stringBuilder.append(", backgroundColor=");
        stringBuilder.append(this.backgroundColor);
        stringBuilder.append(", iconColor=");
        return StringUtil.build(stringBuilder, this.iconColor, ")");
    }
}
