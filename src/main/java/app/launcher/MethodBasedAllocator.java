package app.launcher;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Allocates instances by invoking a static factory method with the class and
 * {@code Object.class}.
 */
public final class MethodBasedAllocator extends ObjectAllocator {
    public final Method method;
    
    public MethodBasedAllocator(Method method) {
        super();
        this.method = method;
    }

    @Override
    public Object newInstance(Class cls) throws IllegalAccessException, InvocationTargetException {
        ObjectAllocator.ensureInstantiable(cls);
        return this.method.invoke(null, new Object[]{cls, Object.class});
    }    
}
