/*
 * A coroutine body that calls ConnectivityChecker.checkServer for its owner once and completes
 * with Unit, never suspending. create builds a fresh instance bound to the same owner, and invoke
 * runs that new instance directly.
 */
package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PrefetchCoroutine2 extends SuspendLambda2 implements SuspendFunction22 {
   public final ConnectivityChecker owner;

   public PrefetchCoroutine2(ConnectivityChecker owner, Continuation2 completion) {
      super(2, completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed incoming result is rethrown here, before the server check runs.
      ResultKt.throwOnFailure(result);
      ConnectivityChecker.checkServer(this.owner);
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 completion) {
      return new PrefetchCoroutine2(this.owner, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // The scope is cast to ContentProvider but otherwise unused. The Unit passed to
      // invokeSuspend only has to get past throwOnFailure.
      PrefetchCoroutine2 coroutine = (PrefetchCoroutine2)this.create((ContentProvider)scope, (Continuation2)completion);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }
}
