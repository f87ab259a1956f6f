/*
 * Abstract error callback that also implements SuspendFunction1; subclasses supply onError.
 */
package app.launcher;

public abstract class ErrorHandler3 implements ErrorCallback, SuspendFunction1 {
  public abstract void onError(Throwable throwable);
}
