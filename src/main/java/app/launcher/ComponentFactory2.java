/*
 * Builds a ComponentSet by looking up six services in the ComponentScope passed as the first
 * argument. The second argument is ignored, and the function keeps no state, so the shared
 * INSTANCE serves every call.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;

public final class ComponentFactory2 extends LambdaBase implements Function2 {
    public static final ComponentFactory2 INSTANCE = new ComponentFactory2();

    public ComponentFactory2() {
        super(2);
    }

    @Override // app.launcher.Function2
    public final Object invoke(Object obj, Object obj2) {
        ComponentScope dagger = (ComponentScope) obj;
        // Each lookup passes a ServiceKey for a class with null on both sides, and each result is
        // cast to the matching constructor parameter type, so a service of another type throws
        // ClassCastException here.
        return new ComponentSet((PlainMarker) dagger.get(null, ServiceKey.of(PlainMarker.class), null), (ResultResolver) dagger.get(null, ServiceKey.of(AppComponent.class), null), (Updater) dagger.get(null, ServiceKey.of(Updater.class), null), (TileActions) dagger.get(null, ServiceKey.of(ThemeManager.class), null), (IconComponent) dagger.get(null, ServiceKey.of(IconComponent.class), null), (StateHolder) dagger.get(null, ServiceKey.of(StateHolder.class), null));
    }
}
