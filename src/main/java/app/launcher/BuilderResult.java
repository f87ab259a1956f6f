/*
 * Bundles the constructor's arguments into public final fields and gives them value semantics.
 * equals compares every stored field one by one, and hashCode folds the same fields with a
 * multiply-by-31 chain so that equal objects hash alike. toString prints the fields plus two fixed
 * entries, smallImageRes=0 and onOpened=null, that have no backing field.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class BuilderResult {
    public final CharSequence title;
    public final boolean tintSmallImage;
    public final List items;
    public final SuspendFunction22 multiSelectionCompleteCallback;
    public final boolean closeOnSelection;
    public final boolean ignoreSelectionOnDismiss;
    public final boolean showProBadge;
    public final boolean fullyExpandOnOpen;
    public final Object backStackGroupTag;
    public final int gradientDrawableCount;
    public final String debugTag;

    /**
     * The list reference is stored as given, not copied, so later changes to that list change this
     * object's equals and hashCode results.
     */
    public BuilderResult(CharSequence charSequence, boolean z, ArrayList items, SuspendFunction22 suspendFunction22, boolean z2, boolean z3, boolean z4, boolean z5, Object backStackGroupTag, int gradientDrawableCount, String str) {
        title = charSequence;
        tintSmallImage = z;
        this.items = items;
        multiSelectionCompleteCallback = suspendFunction22;
        this.closeOnSelection = z2;
        this.ignoreSelectionOnDismiss = z3;
        this.showProBadge = z4;
        this.fullyExpandOnOpen = z5;
        this.backStackGroupTag = backStackGroupTag;
        this.gradientDrawableCount = gradientDrawableCount;
        this.debugTag = str;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof BuilderResult)) {
            return false;
        }
        BuilderResult other = (BuilderResult) object;
        // Intrinsics.areEqual is a null-safe equals, so two null titles, tags or callbacks count
        // as equal.
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        if (tintSmallImage != other.tintSmallImage) {
            return false;
        }
        // Lists compare element by element in order, so the same items in a different order make
        // the objects unequal.
        if (!Intrinsics.areEqual(items, other.items)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) null, null)) {
            return false;
        }
        if (!Intrinsics.areEqual(multiSelectionCompleteCallback, other.multiSelectionCompleteCallback)) {
            return false;
        }
        if (closeOnSelection != other.closeOnSelection) {
            return false;
        }
        if (ignoreSelectionOnDismiss != other.ignoreSelectionOnDismiss) {
            return false;
        }
        if (showProBadge != other.showProBadge) {
            return false;
        }
        if (fullyExpandOnOpen != other.fullyExpandOnOpen) {
            return false;
        }
        if (!Intrinsics.areEqual(backStackGroupTag, other.backStackGroupTag)) {
            return false;
        }
        if (gradientDrawableCount != other.gradientDrawableCount) {
            return false;
        }
        if (Intrinsics.areEqual(debugTag, other.debugTag) != false) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Booleans hash as 1231 for true and 1237 for false. For example, a title hash of 1 with
        // tintSmallImage true gives ((1*31+0)*31+1231)*31 = 67952. Title and items are hashed
        // without a null check, so both must be non-null before hashCode is called.
        int result = ((title.hashCode() * 31 + 0) * 31 + (tintSmallImage ? 1231 : 1237)) * 31;
        // The + 0 terms sit where toString prints the fixed smallImageRes=0 and onOpened=null, so
        // each slot still costs a factor of 31 without adding a value.
        result = ((items.hashCode() + result) * 31 + 0) * 31;
        result = (((((result + (multiSelectionCompleteCallback == null ? 0 : multiSelectionCompleteCallback.hashCode())) * 31
                + (closeOnSelection ? 1231 : 1237)) * 31 + (ignoreSelectionOnDismiss ? 1231 : 1237)) * 31
                + (showProBadge ? 1231 : 1237)) * 31 + (fullyExpandOnOpen ? 1231 : 1237)) * 31;
        // Nullable fields contribute 0 when null instead of throwing.
        result = ((result + (backStackGroupTag == null ? 0 : backStackGroupTag.hashCode())) * 31 + gradientDrawableCount) * 31;
        return result + (debugTag == null ? 0 : debugTag.hashCode());
    }

    @Override
    public final String toString() {
        return "BuilderResult(title=" + title + ", smallImageRes=0, tintSmallImage=" + tintSmallImage + ", items=" + items + ", onOpened=null, multiSelectionCompleteCallback=" + multiSelectionCompleteCallback + ", closeOnSelection=" + closeOnSelection + ", ignoreSelectionOnDismiss=" + ignoreSelectionOnDismiss + ", showProBadge=" + showProBadge + ", fullyExpandOnOpen=" + fullyExpandOnOpen + ", backStackGroupTag=" + backStackGroupTag + ", gradientDrawableCount=" + gradientDrawableCount + ", debugTag=" + debugTag + ')';
    }
}
