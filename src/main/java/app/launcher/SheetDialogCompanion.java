package app.launcher;

/**
 * The companion of {@link BottomSheetDialogBase} (its static {@code Companion}): the bottom sheet's states
 * as the sheet behaviour numbers them, which the sheet dialogs compare their behaviour's state with.
 */
public final class SheetDialogCompanion {
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;
    public static final int STATE_HIDDEN = 5;

    /** Whether a sheet in {@code state} is at rest on screen (expanded or collapsed). */
    public final boolean isOpen(int state) {
        return state == STATE_EXPANDED || state == STATE_COLLAPSED;
    }
}
