/*
 * Value object that describes one dialog: its title and message, the texts of up to two buttons,
 * the callbacks run on presses or on close, an optional content layout with its init callback, and
 * display flags. The constructor fills every final field at once. equals, hashCode and toString
 * read only those twenty fields. The neutral-button, transition and notify fields declared after
 * them stay mutable and never affect equality, hashing or the printed form, so two results built
 * from equal arguments compare equal even if their later-set fields differ.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

public final class DialogBuilderResult {

    /**
     * Only the constructor sets these final fields. equals accepts null in any reference field,
     * and hashCode accepts null in all of them but fullTitle.
     */
    public final kotlin.Function onContentViewInitialized;
    public final kotlin.Function loadSmallImage;
    public final kotlin.Function onDialogClosed;
    public final CharSequence positiveButtonText;
    public final CharSequence positiveButtonSecondaryText;
    public final boolean tintSmallImage;
    public final boolean showProBadge;
    public final CharSequence fullTitle;
    public final CharSequence message;
    public final boolean allowLinksInMessage;
    public final boolean isMessageSelectable;
    public final boolean positiveButtonClearsPreviousDialog;
    public final boolean positiveButtonClearsDialogGroupFromBackstack;
    public final boolean fullyExpandOnOpen;
    public final kotlin.jvm.functions.Function3 onPositiveButtonPressed;
    public final kotlin.jvm.functions.Function3 onNegativeButtonPressed;
    public final CharSequence negativeButtonText;
    /**
     * This is a plain int, compared with == and added unchanged into the hash.
     */
    public final int contentViewLayoutRes;
    public final boolean closeOnPositiveButtonPress;
    public final boolean closeOnNegativeButtonPress;

    /**
     * The parameter order differs from the field declarations but matches the order in which
     * equals, hashCode and toString walk the fields. A new field must be added to all four, or
     * equality, hashing and printing will ignore it.
     */
    public DialogBuilderResult(CharSequence fullTitle, CharSequence message, kotlin.jvm.functions.Function3 onPositiveButtonPressed, kotlin.jvm.functions.Function3 onNegativeButtonPressed, kotlin.Function onDialogClosed, CharSequence positiveButtonText, CharSequence positiveButtonSecondaryText, boolean positiveButtonClearsPreviousDialog, boolean positiveButtonClearsDialogGroupFromBackstack, CharSequence negativeButtonText, kotlin.Function loadSmallImage, boolean tintSmallImage, boolean allowLinksInMessage, boolean isMessageSelectable, int contentViewLayoutRes, kotlin.Function onContentViewInitialized, boolean showProBadge, boolean fullyExpandOnOpen, boolean closeOnPositiveButtonPress, boolean closeOnNegativeButtonPress) {
        this.fullTitle = fullTitle;
        this.message = message;
        this.onPositiveButtonPressed = onPositiveButtonPressed;
        this.onNegativeButtonPressed = onNegativeButtonPressed;
        this.onDialogClosed = onDialogClosed;
        this.positiveButtonText = positiveButtonText;
        this.positiveButtonSecondaryText = positiveButtonSecondaryText;
        this.positiveButtonClearsPreviousDialog = positiveButtonClearsPreviousDialog;
        this.positiveButtonClearsDialogGroupFromBackstack = positiveButtonClearsDialogGroupFromBackstack;
        this.negativeButtonText = negativeButtonText;
        this.loadSmallImage = loadSmallImage;
        this.tintSmallImage = tintSmallImage;
        this.allowLinksInMessage = allowLinksInMessage;
        this.isMessageSelectable = isMessageSelectable;
        this.contentViewLayoutRes = contentViewLayoutRes;
        this.onContentViewInitialized = onContentViewInitialized;
        this.showProBadge = showProBadge;
        this.fullyExpandOnOpen = fullyExpandOnOpen;
        this.closeOnPositiveButtonPress = closeOnPositiveButtonPress;
        this.closeOnNegativeButtonPress = closeOnNegativeButtonPress;
    }

    @Override
    public final boolean equals(Object obj) {
        // The identity check skips the twenty comparisons. The instanceof test also returns false
        // for null, because instanceof never matches null.
        if (this == obj) return true;
        if (!(obj instanceof DialogBuilderResult)) return false;
        DialogBuilderResult builderResult = (DialogBuilderResult) obj;
        // Intrinsics.areEqual is Kotlin's null-safe equality: two nulls are equal, a single null
        // is not, and otherwise equals decides. Booleans and the layout id use ==, and the first
        // mismatch ends the chain.
        return Intrinsics.areEqual(this.fullTitle, builderResult.fullTitle) && Intrinsics.areEqual(this.message, builderResult.message) && Intrinsics.areEqual(this.onPositiveButtonPressed, builderResult.onPositiveButtonPressed) && Intrinsics.areEqual(this.onNegativeButtonPressed, builderResult.onNegativeButtonPressed) && Intrinsics.areEqual(this.onDialogClosed, builderResult.onDialogClosed) && Intrinsics.areEqual(this.positiveButtonText, builderResult.positiveButtonText) && Intrinsics.areEqual(this.positiveButtonSecondaryText, builderResult.positiveButtonSecondaryText) && this.positiveButtonClearsPreviousDialog == builderResult.positiveButtonClearsPreviousDialog && this.positiveButtonClearsDialogGroupFromBackstack == builderResult.positiveButtonClearsDialogGroupFromBackstack && Intrinsics.areEqual(this.negativeButtonText, builderResult.negativeButtonText) && Intrinsics.areEqual(this.loadSmallImage, builderResult.loadSmallImage) && this.tintSmallImage == builderResult.tintSmallImage && this.allowLinksInMessage == builderResult.allowLinksInMessage && this.isMessageSelectable == builderResult.isMessageSelectable && this.contentViewLayoutRes == builderResult.contentViewLayoutRes && Intrinsics.areEqual(this.onContentViewInitialized, builderResult.onContentViewInitialized) && this.showProBadge == builderResult.showProBadge && this.fullyExpandOnOpen == builderResult.fullyExpandOnOpen && this.closeOnPositiveButtonPress == builderResult.closeOnPositiveButtonPress && this.closeOnNegativeButtonPress == builderResult.closeOnNegativeButtonPress;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order as equals, with each partial sum multiplied by 31
        // and int overflow simply wrapping. A null field adds 0, but fullTitle is dereferenced
        // without a check, so hashCode throws NullPointerException for a null title where equals
        // would not.
        int hashCode = ((((((((((this.fullTitle.hashCode() * 31) + (this.message == null ? 0 : this.message.hashCode())) * 31) + (this.onPositiveButtonPressed == null ? 0 : this.onPositiveButtonPressed.hashCode())) * 31) + (this.onNegativeButtonPressed == null ? 0 : this.onNegativeButtonPressed.hashCode())) * 31) + (this.onDialogClosed == null ? 0 : this.onDialogClosed.hashCode())) * 31) + (this.positiveButtonText == null ? 0 : this.positiveButtonText.hashCode())) * 31;
        CharSequence charSequence = this.positiveButtonSecondaryText;
        // A true boolean adds 1231 and a false one adds 1237, the same values Boolean.hashCode
        // uses. For example, two results that differ only in positiveButtonClearsPreviousDialog
        // hash 6 × 31^12 apart, wrapped to 32 bits, because twelve more fields are folded in after
        // it.
        hashCode = (((((hashCode + (charSequence == null ? 0 : charSequence.hashCode())) * 31) + (this.positiveButtonClearsPreviousDialog ? 1231 : 1237)) * 31) + (this.positiveButtonClearsDialogGroupFromBackstack ? 1231 : 1237)) * 31;
        hashCode = (hashCode + (this.negativeButtonText == null ? 0 : this.negativeButtonText.hashCode())) * 31;
        hashCode = (((((((((hashCode + (this.loadSmallImage == null ? 0 : this.loadSmallImage.hashCode())) * 31) + (this.tintSmallImage ? 1231 : 1237)) * 31) + (this.allowLinksInMessage ? 1231 : 1237)) * 31) + (this.isMessageSelectable ? 1231 : 1237)) * 31) + this.contentViewLayoutRes) * 31;
        // The last field is added without a trailing multiply, so flipping
        // closeOnNegativeButtonPress changes the hash by exactly 6.
        return (((((((hashCode + (this.onContentViewInitialized == null ? 0 : this.onContentViewInitialized.hashCode())) * 31) + (this.showProBadge ? 1231 : 1237)) * 31) + (this.fullyExpandOnOpen ? 1231 : 1237)) * 31) + (this.closeOnPositiveButtonPress ? 1231 : 1237)) * 31 + (this.closeOnNegativeButtonPress ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // The output starts with "BuilderResult(" rather than the class name and lists fields in
        // the same order as equals. The (Object) casts send CharSequence values through
        // append(Object), which prints null as "null". Callbacks print their own toString.
        StringBuilder sb = new StringBuilder("BuilderResult(fullTitle=");
        sb.append((Object) this.fullTitle).append(", message=").append((Object) this.message).append(", onPositiveButtonPressed=").append(this.onPositiveButtonPressed).append(", onNegativeButtonPressed=").append(this.onNegativeButtonPressed).append(", onDialogClosed=").append(this.onDialogClosed).append(", positiveButtonText=").append((Object) this.positiveButtonText).append(", positiveButtonSecondaryText=").append((Object) this.positiveButtonSecondaryText).append(", positiveButtonClearsPreviousDialog=").append(this.positiveButtonClearsPreviousDialog).append(", positiveButtonClearsDialogGroupFromBackstack=").append(this.positiveButtonClearsDialogGroupFromBackstack).append(", negativeButtonText=");
        sb.append((Object) this.negativeButtonText).append(", loadSmallImage=").append(this.loadSmallImage).append(", tintSmallImage=").append(this.tintSmallImage).append(", allowLinksInMessage=").append(this.allowLinksInMessage).append(", isMessageSelectable=").append(this.isMessageSelectable).append(", contentViewLayoutRes=").append(this.contentViewLayoutRes).append(", onContentViewInitialized=").append(this.onContentViewInitialized).append(", showProBadge=").append(this.showProBadge).append(", fullyExpandOnOpen=").append(this.fullyExpandOnOpen).append(", closeOnPositiveButtonPress=").append(this.closeOnPositiveButtonPress).append(", closeOnNegativeButtonPress=").append(this.closeOnNegativeButtonPress);
        sb.append(")");
        return sb.toString();
    }

    /** The neutral button's text (none when null) and what a press on it does, set after the rest. */
    public CharSequence neutralButtonText;
    /**
     * Both fields start as null, and nothing here forces them to be set together.
     */
    public kotlin.jvm.functions.Function3 onNeutralButtonPressed;

    /**
     * What runs on the shown sheet and a view of it as the sheet moves on (runViewTransition: a suspend
     * {@code (DialogHolder, View) -> Unit}, or none), and what follows it: the sheet's presenter closing
     * ({@link #shouldNotifyClose}), its closing unheard ({@link #shouldNotifyHide}), the sheet back on its first page
     * ({@link #shouldReset}).
     */
    public kotlin.jvm.functions.Function2 transition;
    /**
     * The constructor never touches these three flags or transition, so they hold false and null
     * until a caller assigns them.
     */
    public boolean shouldNotifyClose;
    public boolean shouldNotifyHide;
    public boolean shouldReset;
}
