/*
 * Two-argument coroutine body that loads items for its owning AppOptionsBuilder. invoke builds a
 * fresh instance through create, bound to the same owner and the given continuation, and then runs
 * invokeSuspend with Unit.
 */
package app.launcher;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class LoadContinuation extends SuspendLambdaBase implements SuspendFunction22<Object, Object, Object>, Continuation2 {
   public final AppOptionsBuilder owner;

   public LoadContinuation(AppOptionsBuilder owner, Continuation2 continuation) {
      super(2, continuation);
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((LoadContinuation)this.create((CoroutineScope)scope, (Continuation2)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineMarker suspended = CoroutineMarker.COROUTINE_SUSPENDED;
      // Any failure carried in result is rethrown before loading starts.
      kotlin.ResultKt.throwOnFailure(result);
      AppOptionsBuilder owner = this.owner;
      ItemSource itemSource = owner.itemSource;
      LoadRequest request = ((RequestHolder)owner.requestHolder).request;
      // The owner's pending request goes to its item source. The cast throws ClassCastException if
      // that source is any other ItemSource type.
      return ((DefaultItemSource)itemSource).load(request);
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 continuation) {
      return new LoadContinuation(this.owner, continuation);
   }
}
