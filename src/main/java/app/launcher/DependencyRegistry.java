/*
 * Two raw static HashMaps shared process-wide, mutable by any caller.
 */
package app.launcher;

import java.util.HashMap;

public abstract class DependencyRegistry {
    public static final HashMap DEPENDENCY_MAP_NAME = new HashMap();
    public static final HashMap DEPENDENCY_MAP_ID = new HashMap();
}
