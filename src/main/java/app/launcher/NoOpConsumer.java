/*
 * A shared continuation that ignores every result it receives and reports the empty coroutine
 * context.
 */
package app.launcher;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class NoOpConsumer implements Continuation2 {
   public static final NoOpConsumer instance = new NoOpConsumer();

   @Override
   public void resumeWith(Object o) {
   }

   @Override
   public CoroutineContext getContext() {
      return EmptyCoroutineContext.INSTANCE;
   }
}
