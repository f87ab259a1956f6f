package app.launcher;

import dralalio.launcher.util.SwitchCaseException;

import kotlin.jvm.functions.Function0;

/**
 * The container's lazy lookups (Koin's inject()): wrapped in a ProviderWrapper, the value is resolved from
 * the definition's scope on its first read, which lets classes that SyncScope itself needs hold it without a
 * cycle at creation time. Kinds 2 (AppActionHandler), 3 (WidgetCreator) and 7 (HomeDataSource's items)
 * resolve SyncScope, kind 8 (HomeDataSource's state) the ScrollController. Kind 0 (LockScreenActionHandler's
 * flags) is never read, and kind 9 (WidgetStorage) has no reader that shows its type: they throw when read.
 */
public final class ProviderLambda implements Function0<Object> {
    public final ServiceScope scope;
    public final int kind;

    public ProviderLambda(ServiceScope scope, int kind) {
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 2:
            case 3:
            case 7:
                return this.scope.get(null, ClassKeys.of(SyncScope.class), null);
            case 8:
                return this.scope.get(null, ClassKeys.of(ScrollController.class), null);
            default:
                throw new SwitchCaseException(this.kind);
        }
    }
}
