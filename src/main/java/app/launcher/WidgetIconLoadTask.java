package app.launcher;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Loads a home-screen widget item's icon (its provider's icon, or the themed widget icon where the
 * provider has none) off the main thread, for {@link LauncherSettings#fetchDrawable}.
 */
public final class WidgetIconLoadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LauncherSettings settings;
    public final boolean load;
    public final Context context;

    public WidgetIconLoadTask(LauncherSettings settings, boolean load, Context context, Continuation completion) {
        super(2, completion);
        this.settings = settings;
        this.load = load;
        this.context = context;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return LauncherSettings.loadIconDrawable(this.settings, this.context);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((WidgetIconLoadTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new WidgetIconLoadTask(this.settings, this.load, this.context, continuation);
    }
}
