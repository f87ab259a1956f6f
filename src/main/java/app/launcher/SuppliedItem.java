package app.launcher;

import java.util.Map;
import java.util.TreeMap;

/**
 * The variable store an expression gets from {@link NewInstanceSupplier}: variable values kept
 * in a map whose names compare without regard to case.
 */
public final class SuppliedItem {
    public final Map variables = new TreeMap(String.CASE_INSENSITIVE_ORDER);

    public final Object getData(String variable) {
        return this.variables.get(variable);
    }

    public final void setData(String variable, Object value) {
        this.variables.put(variable, value);
    }
}
