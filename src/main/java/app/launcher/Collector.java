package app.launcher;

/**
 * A mutable box around one value that lambdas and continuations share and write to (Kotlin's
 * Ref.ObjectRef under the project's name): a form's current entry, a dialog's current choice, the last
 * value a flow handed on.
 */
public final class Collector implements java.io.Serializable {
    public Object value;

    public Collector() {
    }

    public Collector(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }
}
