package dralalio.launcher.util;

// Thrown where a switch or when meets a value that none of its branches handles.
public final class SwitchCaseException extends IllegalStateException {
    public final Object value;

    public SwitchCaseException(Object value) {
        super("Unhandled case: " + value);
        this.value = value;
    }
}
