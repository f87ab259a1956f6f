package app.launcher;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;

public final class TrimCacheCoroutine extends SuspendLambda
    implements SuspendFunction2 {
  public final WeatherLocationManager cache;

  public TrimCacheCoroutine(WeatherLocationManager cache, Continuation2 $completion) {
    super(2, $completion);

    this.cache = cache;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    CoroutineStates suspended = CoroutineStates.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure($result);
    if (((FeatureFlags) cache.locationSource).isEnabled()) {
      cache.dispatcher.enableFlag(1024L);
    }

    return Unit.INSTANCE;
  }

  @Override
  public final Continuation2 create(Object value, Continuation2 $completion) {
    return new TrimCacheCoroutine(cache, $completion);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    TrimCacheCoroutine coroutine = (TrimCacheCoroutine) create((CoroutineScope) p1, (Continuation2) p2);
    Unit unit = Unit.INSTANCE;
    coroutine.invokeSuspend(unit);
    return unit;
  }
}
