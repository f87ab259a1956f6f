package app.launcher;

import android.view.View;

/**
 * Click listeners of the launcher's dialogs, chosen by kind. Kind 0: a tap on a bottom sheet's root,
 * outside its content, cancels the sheet ({@link BottomSheetDialogBase}).
 */
public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public DialogClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                BottomSheetDialogBase sheet = (BottomSheetDialogBase) this.owner;
                if (!sheet.isDismissing) {
                    sheet.isCancelled = true;
                    sheet.dismiss();
                }
                return;
            }
            default:
                throw new IllegalStateException("DialogClickListener kind " + this.kind + " is not known");
        }
    }
}
