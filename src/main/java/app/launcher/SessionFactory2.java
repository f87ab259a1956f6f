/*
 * A stateless two-argument function, shared through INSTANCE, that builds a FeatureConfig from a
 * dependency scope. invoke treats its first argument as a ComponentScope and looks up four
 * services by class key, with no qualifier and no parameters. It ignores its second argument. It
 * throws ClassCastException if the first argument is not a ComponentScope.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;
import android.content.Context;

public final class SessionFactory2 extends LambdaBase implements Function2 {
    public static final SessionFactory2 INSTANCE = new SessionFactory2();

    public SessionFactory2() {
        // The 2 passed to LambdaBase is this function's arity, matching Function2.
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComponentScope scope = (ComponentScope) obj;
        return new FeatureConfig((SimilarAppsRepository) scope.get(null, ServiceKey.of(SimilarAppsRepository.class), null),
                (LabelProvider) scope.get(null, ServiceKey.of(LabelProvider.class), null),
                (Context) scope.get(null, ServiceKey.of(Context.class), null),
                (Updater) scope.get(null, ServiceKey.of(Updater.class), null));
    }
}
