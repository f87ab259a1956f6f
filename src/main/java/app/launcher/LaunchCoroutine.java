/*
 * Wraps a resource load as a two-argument suspend lambda: invoke builds a fresh copy bound to the
 * given continuation and runs its body, which loads from the stored source with a callback
 * carrying the stored count.
 */
package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LaunchCoroutine extends SuspendLambda2 implements SuspendFunction22 {
  public final CacheMarker source;
  public final int count;

  public LaunchCoroutine(CacheMarker source, int count, Continuation2 continuation) {
    super(2, continuation);
    this.source = source;
    this.count = count;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // A failed incoming result is rethrown before any work starts.
    ResultKt.throwOnFailure(result);
    CountCallback countCallback = new CountCallback(this.count);
    return DrawableUtils.loadResource(this.source, countCallback, null, false, 2);
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    return ((LaunchCoroutine) create((ContentProvider) scope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Continuation2 create(Object value, Continuation2 continuation) {
    return new LaunchCoroutine(this.source, this.count, continuation);
  }
}
