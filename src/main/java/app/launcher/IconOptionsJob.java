package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine body launched by the options sheet's "Edit icon" (LauncherTaskHandler kind 4): the item's icon
 * options over the sheet's screens (ServiceLocator.showIconOptions: with no icon pack in use, the list of the
 * installed icon packs to take the item's icon from).
 */
public final class IconOptionsJob implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ServiceLocator serviceLocator;
    public final IconRequest request;
    public final IconPackHost host;

    public IconOptionsJob(ServiceLocator serviceLocator, IconRequest request, IconPackHost host) {
        this.serviceLocator = serviceLocator;
        this.request = request;
        this.host = host;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return this.serviceLocator.showIconOptions(this.request, this.host, continuation);
    }
}
