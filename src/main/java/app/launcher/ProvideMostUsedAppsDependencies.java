package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.UserManager;

import androidx.work.WorkManager;

import dralalio.launcher.savesystem.Database;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * The definition of BindingsModule's single for what the home screen's most used apps are built with
 * (MostUsedAppsDependencies, which ProvideListChangeCallback's home parts hand to HomeViewState), each part
 * under the key the other definitions resolve it by (the launcher's scope under ContentSource, its package
 * repository under HomeRepository, its tutorial manager under ChatRepository, the clock under ClockSource).
 * The user manager and the work manager are the system's, taken from the context as the rest of the app does.
 */
public final class ProvideMostUsedAppsDependencies extends LambdaBase implements Function2 {
    public static final ProvideMostUsedAppsDependencies INSTANCE = new ProvideMostUsedAppsDependencies();

    public ProvideMostUsedAppsDependencies() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object params) {
        ComponentScope scope = (ComponentScope) obj;
        Context context = (Context) scope.get(null, ClassKeys.of(Context.class), null);
        return new MostUsedAppsDependencies(Dispatchers.getIO(),
                (CoroutineScope) scope.get(null, ClassKeys.of(ContentSource.class), null),
                context,
                (AppWidgetsHolder) scope.get(null, ClassKeys.of(AppWidgetsHolder.class), null),
                (BillingState) scope.get(null, ClassKeys.of(BillingState.class), null),
                context.getSystemService(UserManager.class),
                (Database) scope.get(null, ClassKeys.of(Database.class), null),
                (HomeRepository) scope.get(null, ClassKeys.of(HomeRepository.class), null),
                (ChatRepository) scope.get(null, ClassKeys.of(ChatRepository.class), null),
                (SharedPreferences) scope.get(null, ClassKeys.of(SharedPreferences.class), null),
                (TimeProvider) scope.get(null, ClassKeys.of(ClockSource.class), null),
                WorkManager.getInstance(context));
    }
}
