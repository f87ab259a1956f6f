package app.launcher;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * A binding that is looked up on its first use, as Koin's inject() does, where the binding is itself made
 * with the object that is being built (the list screen's at-a-glance row and the calendar's tiles need
 * services that are made with the list screen): a proxy of the interface the caller takes.
 */
public final class DeferredLookup implements InvocationHandler {
    public final ComponentScope scope;
    public final Class key;
    private Object target;

    private DeferredLookup(ComponentScope scope, Class key) {
        this.scope = scope;
        this.key = key;
    }

    public static <T> T of(ComponentScope scope, Class<T> type, Class key) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, new DeferredLookup(scope, key)));
    }

    @Override
    public synchronized Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getDeclaringClass() == Object.class) {
            return method.getName().equals("equals") ? proxy == args[0] : method.invoke(this, args);
        }
        if (this.target == null) {
            this.target = this.scope.get(null, ClassKeys.of(this.key), null);
        }
        try {
            return method.invoke(this.target, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
