package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What a progress dialog does once its task has ended (AppContext.setOnComplete), called with the dialog.
 * Kind 1 (the icon-pack progress dialog of SettingsTask): the dialog closes; {@link #value} is unused there.
 */
public final class CompletionAction implements Function1<Object, Unit> {
    public final int kind;
    public final Object value;

    public CompletionAction(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Unit invoke(Object dialog) {
        if (this.kind == 1 && dialog instanceof AppContext) {
            BasePresenter presenter = ((AppContext) dialog).presenter;
            if (presenter != null) {
                presenter.dismiss();
            }
        }
        return Unit.INSTANCE;
    }
}
