/*
 * A suspend lambda that sets flag value 1024 on the cache's dispatcher when the location source
 * reports enabled. It then completes with Unit and never suspends.
 */
package app.launcher;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class TrimCacheCoroutine extends SuspendLambda
    implements SuspendFunction22<Object, Object, Object> {
  public final WeatherLocationManager cache;

  public TrimCacheCoroutine(WeatherLocationManager cache, Continuation $completion) {
    super(2, $completion);

    this.cache = cache;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows if the resume value carries a failure, before any flag is touched.
    ResultKt.throwOnFailure($result);
    // The cast assumes locationSource implements FeatureFlags, and it throws ClassCastException
    // otherwise.
    if (((FeatureFlags) cache.locationSource).isEnabled()) {
      cache.dispatcher.enableFlag(1024L);
    }

    return Unit.INSTANCE;
  }

  @Override
  public final Continuation create(Object value, Continuation $completion) {
    // The value argument is ignored, and each call yields a fresh coroutine bound to the same
    // cache.
    return new TrimCacheCoroutine(cache, $completion);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    TrimCacheCoroutine coroutine = (TrimCacheCoroutine) create((CoroutineScope) p1, (Continuation) p2);
    Unit unit = Unit.INSTANCE;
    // The body never returns COROUTINE_SUSPENDED, so invoke can run it inline and return Unit
    // directly.
    coroutine.invokeSuspend(unit);
    return unit;
  }
}
