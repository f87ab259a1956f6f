package app.launcher;

import android.content.Context;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/**
 * The definition of BindingsModule's single for the launcher's Room database: DatabaseOpener builds it
 * with its migrations, the first time a store asks for it.
 */
public final class ProvideDatabase extends LambdaBase implements Function2 {
    public static final ProvideDatabase INSTANCE = new ProvideDatabase();

    public ProvideDatabase() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object params) {
        ComponentScope scope = (ComponentScope) obj;
        Context context = (Context) scope.get(null, ClassKeys.of(Context.class), null);
        DatabaseOpener opener = new DatabaseOpener(context.getApplicationContext());
        try {
            LauncherData data = (LauncherData) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (coroutineScope, continuation) -> opener.open(continuation));
            return data.database;
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
