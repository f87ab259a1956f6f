package app.launcher;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A choice of the "change settings" dialog offered when notifications stop arriving (LayoutCallbackTask
 * case 6): {@code option} 0 opens the battery optimization list, 1 the vendor ROM's autostart page
 * (RaceKt.getAutostartIntent). {@code host} is the dialog host that showed the choice.
 */
public final class OptionListener implements Function1<Object, Object> {
    public final DialogHost host;
    public final Context context;
    public final int option;

    public OptionListener(DialogHost host, Context context, int option) {
        this.host = host;
        this.context = context;
        this.option = option;
    }

    @Override
    public Object invoke(Object key) {
        // OpenSettingsContinuation's kinds: 1 the battery optimization list, 0 the vendor's autostart page
        new OpenSettingsContinuation(this.option == 0 ? 1 : 0, this.context, null).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
