/*
 * Suspend lambda that writes false under a shortcuts-initialized key in the migration manager's
 * preferences. invoke builds a fresh instance bound to the supplied continuation and runs its body
 * at once, returning Unit without suspending.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class InitShortcutsSuspend extends SuspendLambda implements SuspendFunction1 {
   public final MigrationManager packStoreRef;

   public InitShortcutsSuspend(MigrationManager packStoreParam, Continuation2 testVarParam) {
      super(1, testVarParam);
      this.packStoreRef = packStoreParam;
   }

   @Override
   public final Object invoke(Object p1) {
      Continuation2 testVarParam = (Continuation2)p1;
      // A new instance is needed so that the body runs bound to the continuation passed in, not to
      // the one this instance was created with.
      InitShortcutsSuspend next = new InitShortcutsSuspend(this.packStoreRef, testVarParam);
      Unit unit = Unit.INSTANCE;
      next.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed incoming result is rethrown before anything is written, so the preference stays
      // unchanged on failure.
      ResultKt.throwOnFailure(result);
      PreferenceUtils.putBoolean(this.packStoreRef.prefs, "dralalio.launcher.key.N_SHORTCUTS_INITIALIZED", false);
      return Unit.INSTANCE;
   }
}
