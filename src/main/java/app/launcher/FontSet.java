package app.launcher;

/** The launcher's typefaces, each with its scale: headings, medium, regular and bold text, uppercase labels, the clock and light text. */
public final class FontSet {
    public final ScaledTypeface heading;
    public final ScaledTypeface medium;
    public final ScaledTypeface regular;
    public final ScaledTypeface bold;
    public final ScaledTypeface uppercase;
    public final ScaledTypeface clock;
    public final ScaledTypeface light;

    public FontSet(ScaledTypeface heading, ScaledTypeface medium, ScaledTypeface regular, ScaledTypeface bold, ScaledTypeface uppercase, ScaledTypeface clock, ScaledTypeface light) {
        this.heading = heading;
        this.medium = medium;
        this.regular = regular;
        this.bold = bold;
        this.uppercase = uppercase;
        this.clock = clock;
        this.light = light;
    }

    /** A set without a light face of its own: light text uses the regular face. */
    public FontSet(ScaledTypeface heading, ScaledTypeface medium, ScaledTypeface regular, ScaledTypeface bold, ScaledTypeface uppercase, ScaledTypeface clock) {
        this(heading, medium, regular, bold, uppercase, clock, regular);
    }

    /** The face for body text ({@code primary}) or for headings, in its uppercase variant when {@code uppercase}. */
    public final ScaledTypeface resolve(boolean primary, boolean uppercase) {
        if (uppercase) {
            return primary ? this.uppercase : heading;
        }
        return primary ? regular : heading;
    }

    public final ScaledTypeface applyStyle(boolean primary, boolean uppercase) {
        return resolve(primary, uppercase);
    }

    public final ScaledTypeface scale(boolean primary, boolean uppercase) {
        return resolve(primary, uppercase);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FontSet)) return false;
        FontSet set = (FontSet) other;
        return heading.equals(set.heading) && medium.equals(set.medium) && regular.equals(set.regular) && bold.equals(set.bold)
                && uppercase.equals(set.uppercase) && clock.equals(set.clock) && light.equals(set.light);
    }

    @Override
    public final int hashCode() {
        int result = heading.hashCode();
        result = result * 31 + medium.hashCode();
        result = result * 31 + regular.hashCode();
        result = result * 31 + bold.hashCode();
        result = result * 31 + uppercase.hashCode();
        result = result * 31 + clock.hashCode();
        return result * 31 + light.hashCode();
    }

    @Override
    public final String toString() {
        return "FontSet(heading=" + heading + ", medium=" + medium + ", regular=" + regular + ", bold=" + bold
                + ", uppercase=" + uppercase + ", clock=" + clock + ", light=" + light + ")";
    }
}
