/*
 * Two-argument factory that builds an EventTrackerImpl around an OverlayScope. The OverlayScope is
 * looked up in the given component scope by its class.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class EventTrackerFactory extends LambdaBase implements Function2 {

    public static final EventTrackerFactory INSTANCE = new EventTrackerFactory();

    public EventTrackerFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComponentScope componentScope = (ComponentScope) obj;
        DefinitionParameters parameters = (DefinitionParameters) obj2;
        return new EventTrackerImpl((OverlayScope) componentScope.resolve(null, Reflection.getOrCreateKotlinClass(OverlayScope.class), null));
    }
}
