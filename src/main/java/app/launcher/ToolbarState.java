/*
 * Immutable value that holds toolbar text, whether it is editable, an optional header position and
 * whether the cursor moves to the end. The constructor takes a bit mask of defaulted arguments.
 * equals, hashCode and toString all cover the four fields.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

public final class ToolbarState {
    public final CharSequence text;
    public final boolean isEditable;
    public final Integer headerPosition;
    public final boolean moveCursorToEnd;

    public ToolbarState(CharSequence charSequence, boolean z, Integer num, boolean z2, int i) {
        // Bits 2, 4 and 8 of i replace z, num and z2 with false, null and false. For example, i =
        // 6 sets isEditable false and headerPosition null but keeps z2. No bit touches
        // charSequence, so text is always stored as given.
        z = (i & 2) != 0 ? false : z;
        num = (i & 4) != 0 ? null : num;
        z2 = (i & 8) != 0 ? false : z2;
        this.text = charSequence;
        this.isEditable = z;
        this.headerPosition = num;
        this.moveCursorToEnd = z2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ToolbarState)) return false;
        ToolbarState toolbarState = (ToolbarState) other;
        return Intrinsics.areEqual(this.text, toolbarState.text) &&
                this.isEditable == toolbarState.isEditable &&
                Intrinsics.areEqual(this.headerPosition, toolbarState.headerPosition) &&
                this.moveCursorToEnd == toolbarState.moveCursorToEnd;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are Boolean.hashCode for true and false. Text must be non-null here,
        // although equals accepts null through areEqual.
        int iHashCode = ((this.text.hashCode() * 31) + (this.isEditable ? 1231 : 1237)) * 31;
        Integer num = this.headerPosition;
        return ((iHashCode + (num == null ? 0 : num.hashCode())) * 31) + (this.moveCursorToEnd ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ToolbarState(text=");
        sb.append((Object) this.text);
        sb.append(", isEditable=");
        sb.append(this.isEditable);
        sb.append(", headerPosition=");
        sb.append(this.headerPosition);
        sb.append(", moveCursorToEnd=");
        sb.append(this.moveCursorToEnd);
        sb.append(")");
        return sb.toString();
    }
}
