/*
 * A shared Callable that returns a new DefaultValue on each call.
 */
package app.launcher;

import java.util.concurrent.Callable;

public final class NewInstanceCallable implements Callable {
   public static final NewInstanceCallable instance = new NewInstanceCallable();

   @Override
   public Object call() {
      return new DefaultValue();
   }

}
