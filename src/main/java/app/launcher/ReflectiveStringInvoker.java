/*
 * Adapts a reflected method into a StringTransformer by calling it on the stored target with the
 * input.
 */
package app.launcher;

import java.lang.reflect.Method;

public final class ReflectiveStringInvoker implements StringTransformer {

  public final Object target;
  public final Method method;

  public ReflectiveStringInvoker(Object target, Method method) {
    this.target = target;
    this.method = method;
  }

  @Override
  public final String transform(String input) {
    try {
      return (String) this.method.invoke(this.target, input);
    } catch (Exception e) {
      ErrorLogger.log(e);
      return null;
    }
  }
}
