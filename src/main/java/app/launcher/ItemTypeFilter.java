/*
 * Shared callback that extends a Binding's bindings with the class keys of TileActions,
 * CrashReporter, ThemeSource and ThemeManager, in that order, and returns Unit.
 */
package app.launcher;

import kotlin.Unit;
import java.util.Collection;

public final class ItemTypeFilter extends LambdaBase implements UnaryCallback {
    public static final ItemTypeFilter INSTANCE = new ItemTypeFilter();

    public ItemTypeFilter() {
        super(1);
    }

    @Override // app.launcher.UnaryCallback
    public final Object invoke(Object obj) {
        Binding m = (Binding) obj;
        // Each step reassigns bindings to the result of ListUtils.plus, so each key lands after
        // the ones added before it.
        m.bindings = ListUtils.plus((Collection) m.bindings, ClassKeys.keyOf(TileActions.class));
        m.bindings = ListUtils.plus((Collection) m.bindings, ClassKeys.keyOf(CrashReporter.class));
        m.bindings = ListUtils.plus((Collection) m.bindings, ClassKeys.keyOf(dralalio.launcher.theming.ThemeSource.class));
        m.bindings = ListUtils.plus((Collection) m.bindings, ClassKeys.keyOf(ThemeManager.class));
        return Unit.INSTANCE;
    }
}
