package app.launcher;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.LinkedList;

/**
 * The settings screens' dependencies: which preferences depend on a checkable preference ({@link #byName},
 * by its {@link DependencyKey}) and the checked state each one last published ({@link #byId}). A preference
 * that depends on another is enabled only while that one is checked.
 */
public final class RegistryCaches {
    /** The preferences that depend on each key, held weakly. */
    public static final HashMap byName = new HashMap();
    /** The last published checked state of each key. */
    public static final HashMap byId = new HashMap();

    private RegistryCaches() {
    }

    /** Registers {@code preference} as a dependent of its {@code dependency} on its screen and gives it the state last published. */
    public static void register(BasePreference preference) {
        if (preference.dependency == null || preference.screen == null) {
            return;
        }
        DependencyKey key = new DependencyKey(preference.screen.key, preference.dependency);
        LinkedList dependents = (LinkedList) byName.get(key);
        if (dependents == null) {
            dependents = new LinkedList();
            byName.put(key, dependents);
        }
        dependents.add(new WeakReference(preference));
        Boolean state = (Boolean) byId.get(key);
        if (state != null) {
            preference.dependencyState = state.booleanValue();
        }
    }
}
