package app.launcher;

import java.lang.reflect.AccessibleObject;

/** Something done to a reflected member before it is used, such as lifting its access checks. */
public abstract class AccessibleAction {
    public abstract void makeAccessible(AccessibleObject accessibleObject);
}
