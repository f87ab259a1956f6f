package app.launcher;

import java.util.concurrent.ConcurrentHashMap;

public abstract class NameCache {

    public static final ConcurrentHashMap names = new ConcurrentHashMap();

    public static final String getClassName(ComponentKey key) {
        ConcurrentHashMap map = names;
        String className = (String) map.get(key);
        if (className == null) {
            className = ((ClassComponentKey) key).getComponentClass().getName();
            map.put(key, className);
        }

        return className;
    }
}
