/*
 * Suspend lambda over a coroutine scope that checks whether the captured Context holds a
 * permission and returns the answer as a Boolean without suspending. invoke creates a fresh
 * instance bound to the given continuation and runs its body at once.
 */
package app.launcher;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import android.content.Context;

public final class ProcessErrorLambda extends SuspendLambda2 implements SuspendFunction22 {
   public final Context context;

   public ProcessErrorLambda(Context context, Continuation2 completion) {
      super(2, completion);
      this.context = context;
   }

   @Override
   public final Object invokeSuspend(Object object) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the resumed value carries a failure.
      ResultKt.throwOnFailure(object);
      PermissionStatusChecker checker = PermissionStatusChecker.INSTANCE;
      int permission = PermissionNames.PERMISSION;
      // A result of 0 counts as granted, matching PackageManager.PERMISSION_GRANTED.
      return checker.checkPermission(this.context, permission) == 0;
   }

   @Override
   public final Object invoke(Object object, Object object2) {
      return ((ProcessErrorLambda) this.create((CoroutineScope)object, (Continuation2) object2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation2 create(Object object, Continuation2 completion) {
      return new ProcessErrorLambda(this.context, completion);
   }
}
