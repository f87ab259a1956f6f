package app.launcher;

import android.widget.TextView;

import java.lang.reflect.Method;
import java.util.concurrent.ConcurrentHashMap;

/** Looks up hidden TextView methods by name, once each. */
public abstract class ReflectionHelper {
    public static final ConcurrentHashMap<String, Method> methods = new ConcurrentHashMap<>();

    public static Method getMethod(String name) throws NoSuchMethodException {
        Method method = methods.get(name);
        if (method == null) {
            method = TextView.class.getDeclaredMethod(name);
            method.setAccessible(true);
            methods.put(name, method);
        }
        return method;
    }
}
