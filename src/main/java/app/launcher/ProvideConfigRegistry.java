package app.launcher;

import android.content.Context;

import dralalio.launcher.savesystem.Database;
import kotlin.jvm.functions.Function2;

/**
 * The definition of BindingsModule's single for the survey service (ConfigRegistry), which ModelHost's lazy
 * surveyService and the deep-link handler's factory (ComponentFactory4) resolve.
 */
public final class ProvideConfigRegistry extends LambdaBase implements Function2 {
    public static final ProvideConfigRegistry INSTANCE = new ProvideConfigRegistry();

    public ProvideConfigRegistry() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object params) {
        ComponentScope scope = (ComponentScope) obj;
        return new ConfigRegistry((Context) scope.get(null, ClassKeys.of(Context.class), null),
                (DialogHost) scope.get(null, ClassKeys.of(DialogHost.class), null),
                (Database) scope.get(null, ClassKeys.of(Database.class), null));
    }
}
