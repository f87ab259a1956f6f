package app.launcher;

import android.content.Context;

public final class ComponentFactory extends LambdaBase implements TwoArgFunction {
    public static final ComponentFactory INSTANCE = new ComponentFactory();

    public ComponentFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ServiceScope serviceScope = (ServiceScope) obj;
        return new ContextService((Context) serviceScope.get(null, ClassKeys.forClass(Context.class), null), (ServiceStore) serviceScope.get(null, ClassKeys.forClass(ServiceStore.class), null));
    }
}
