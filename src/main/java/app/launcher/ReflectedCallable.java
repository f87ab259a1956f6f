package app.launcher;

/**
 * A function or property seen through reflection (Kotlin's KCallable): what a callable reference
 * (CallableReferenceBase) stands for and computes when it is reflected on.
 */
public interface ReflectedCallable {
}
