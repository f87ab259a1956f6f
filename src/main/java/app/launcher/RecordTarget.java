package app.launcher;

/** What one recorded step of a transaction (a LifecycleRecord) acts on: the screen part it adds, removes, shows or hides. */
public interface RecordTarget {
}
