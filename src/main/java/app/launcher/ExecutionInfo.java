package app.launcher;

/** Base of the execution part (threads, exception, signal, binaries) of a crash report event. */
public abstract class ExecutionInfo {
}
