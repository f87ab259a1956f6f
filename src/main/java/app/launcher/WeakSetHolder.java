/*
 * Class loading creates a set backed by a WeakHashMap, whose entries drop once their keys are
 * otherwise unreachable.
 */
package app.launcher;

import java.util.Collections;
import java.util.WeakHashMap;

public abstract class WeakSetHolder {
    static {
        Collections.newSetFromMap(new WeakHashMap<>());
    }
}
