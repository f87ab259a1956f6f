package app.launcher;

public interface Lookup extends PropertyReference, SuspendFunction1 {
    Object get(Object param1Object);
}
