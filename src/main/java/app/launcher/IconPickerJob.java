package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The coroutine body launched when an icon pack is picked in the icon-choice sheet: the user picks the app's icon among the pack's icons. */
public final class IconPickerJob implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final IconPackApplier applier;
    public final IconPackHost navigator;
    public final IconRequest request;
    public final String current;
    public final String packageName;
    public final ProfileCallback callback;

    public IconPickerJob(IconPackApplier applier, IconPackHost navigator, IconRequest request, String current, String packageName, ProfileCallback callback, Continuation<? super Unit> completion) {
        this.applier = applier;
        this.navigator = navigator;
        this.request = request;
        this.current = current;
        this.packageName = packageName;
        this.callback = callback;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return this.applier.pickItemIcon(this.request, this.packageName, this.navigator, continuation);
    }
}
