package app.launcher;

import dralalio.launcher.savesystem.Database;
import kotlin.jvm.functions.Function2;

/** The definition of BindingsModule's single for WidgetDao: the bound Database's DAO of the Widget table. */
public final class ProvideWidgetDao extends LambdaBase implements Function2 {
    public static final ProvideWidgetDao INSTANCE = new ProvideWidgetDao();

    public ProvideWidgetDao() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object params) {
        ComponentScope scope = (ComponentScope) obj;
        return ((Database) scope.get(null, ClassKeys.of(Database.class), null)).getScreenDao();
    }
}
