package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The tasks a bottom sheet ({@link BottomSheetDialogBase}) posts on its views, chosen by kind. Kind 0: a
 * dismissed sheet, once it has slid out, takes its views off the dialog container. Kind 1: a sheet laid
 * out for the first time opens (fully expanded when its holder asks so).
 */
public final class SheetTask implements Function0<Object> {
    public final int kind;
    public final BottomSheetDialogBase sheet;

    public SheetTask(int kind, BottomSheetDialogBase sheet) {
        this.kind = kind;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke() {
        BottomSheetDialogBase sheet = this.sheet;
        switch (this.kind) {
            case 0:
                if (!sheet.isDetached) {
                    sheet.removeViews();
                }
                return Unit.INSTANCE;
            case 1:
                sheet.updateSheetState(sheet instanceof BaseDialogHolder && ((BaseDialogHolder) sheet).fullyExpandOnOpen());
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("SheetTask kind " + this.kind + " is not known");
        }
    }
}
