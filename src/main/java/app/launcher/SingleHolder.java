package app.launcher;

public final class SingleHolder extends com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback {
    public final BottomSheetDialogBase context;

    public SingleHolder(BottomSheetDialogBase holder) {
        this.context =  holder;
    }

    /** The sheet was swiped away (hidden): the dialog is cancelled and goes. */
    @Override
    public final void onStateChanged(android.view.View bottomSheet, int newState) {
        if (newState == SheetDialogCompanion.STATE_HIDDEN && !this.context.isDismissing) {
            this.context.isCancelled = true;
            this.context.dismiss();
        }
    }

    /** The dimmed background follows the sheet: clear when hidden, fully dimmed from collapsed up. */
    @Override
    public final void onSlide(android.view.View bottomSheet, float slideOffset) {
        if (!this.context.isDismissing) {
            this.context.backgroundDimView.setAlpha(Math.max(0f, Math.min(1f, 1f + slideOffset)));
        }
    }
}
