package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Events the widget host hands to its provider listeners. */
public enum ProviderEvent implements Function1<Object, Unit> {
    CHANGED;

    /** A listener told when the installed widget providers change. */
    public interface Listener {
        void onProvidersChanged();
    }

    @Override
    public Unit invoke(Object listener) {
        if (listener instanceof Listener) {
            ((Listener) listener).onProvidersChanged();
        }
        return Unit.INSTANCE;
    }
}
