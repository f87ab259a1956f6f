/*
 * Set whose size() is final and reports whatever subclasses return from getSize.
 */
package app.launcher;

import java.util.AbstractSet;
import java.util.Set;

public abstract class CountedSet extends AbstractSet implements Set, SettingsHook {
    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}
