package app.launcher;

import java.util.List;

/**
 * A built-in function of the launcher's script runtime, called by its name (e.g. "log"): the
 * interpreter hands it its argument expressions unevaluated, and it evaluates them through the
 * interpreter as it needs them.
 */
public abstract class ScriptFunction {
    public final String name;

    public ScriptFunction(String name) {
        this.name = name;
    }

    /** Runs the function on its argument expressions; returns its result value. */
    public abstract Expression2 call(Callee interpreter, List list);

    @Override
    public String toString() {
        return this.name + "()";
    }
}
