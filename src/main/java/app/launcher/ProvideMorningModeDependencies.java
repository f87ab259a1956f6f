package app.launcher;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The definition of BindingsModule's single for what each morning-mode session is made with
 * (MorningModeDependencies, which ScreenService is built with: ComponentFactory case 23), in the session's
 * order, under the keys the other definitions resolve them by (the launcher's scope under ContentSource).
 */
public final class ProvideMorningModeDependencies extends LambdaBase implements Function2 {
    public static final ProvideMorningModeDependencies INSTANCE = new ProvideMorningModeDependencies();

    public ProvideMorningModeDependencies() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object params) {
        ComponentScope scope = (ComponentScope) obj;
        return new MorningModeDependencies((CoroutineScope) scope.get(null, ClassKeys.of(ContentSource.class), null),
                (AccountStore) scope.get(null, ClassKeys.of(AccountStore.class), null),
                (StateCallback) scope.get(null, ClassKeys.of(StateCallback.class), null),
                (ComponentContext) scope.get(null, ClassKeys.of(ComponentContext.class), null),
                (CacheStore) scope.get(null, ClassKeys.of(CacheStore.class), null),
                (SharedPreferences) scope.get(null, ClassKeys.of(SharedPreferences.class), null));
    }
}
