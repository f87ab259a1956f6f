/*
 * Concrete AccessibleAction that turns off Java language access checks on whatever reflective
 * member it is handed.
 */
package app.launcher;

import java.lang.reflect.AccessibleObject;

public final class AccessibleEnabler extends AccessibleAction {
    @Override // app.launcher.AccessibleAction
    public final void makeAccessible(AccessibleObject accessibleObject) {
        accessibleObject.setAccessible(true);
    }
}
