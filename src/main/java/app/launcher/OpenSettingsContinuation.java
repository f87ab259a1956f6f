/*
 * Opens a system settings screen for a view, with label choosing the screen: labels 1 and 2 open
 * battery optimization settings, and other labels open the autostart intent when one exists.
 * invoke passes to create, which builds a fresh instance with the same context, stores the view in
 * it and runs invokeSuspend at once with Unit. The screen is therefore opened synchronously, and
 * Unit is returned without suspending.
 */
package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import android.content.Context;
import android.content.Intent;
import android.view.View;

public final class OpenSettingsContinuation extends SuspendLambda implements SuspendFunction2 {
   /**
    * create sets this before invokeSuspend runs, and it is passed with the intent to
    * CalendarLauncher.checkNotificationAccess.
    */
   public View targetView;
   public final Context context;
   /**
    * Label 0 and any value above 2 use the autostart intent; 1 and 2 use battery optimization
    * settings.
    */
   public final int label;

   public OpenSettingsContinuation(int label, Context context, Continuation continuation) {
      // An arity of 3 matches invoke's three arguments: holder, view and completion.
      super(3, continuation);
      this.label = label;
      this.context = context;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Unit unit = Unit.INSTANCE;
      int label = this.label;
      Context context = this.context;
      switch (label) {
         case 0: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // throwOnFailure rethrows a failed result, so no intent is built after a failed
            // resume.
            ResultKt.throwOnFailure(result);
            View view = this.targetView;
            Intent intent = RaceKt.getAutostartIntent();
            // When getAutostartIntent returns null, no screen opens and the lambda still returns
            // Unit.
            if (intent != null) {
               CalendarLauncher.checkNotificationAccess(context, intent, view);
            }
            return unit;
         }
         case 1: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            View view = this.targetView;
            // Throws IllegalArgumentException when the flag is unset, so the intent is only
            // started when the flag is set.
            if (!ExactAlarmManager.batteryOptimizationSettingsSupported) {
               throw new IllegalArgumentException("Failed requirement.");
            }
            Intent intent = new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS");
            CalendarLauncher.checkNotificationAccess(context, intent, view);
            return unit;
         }
         case 2: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            View view = this.targetView;
            if (!ExactAlarmManager.batteryOptimizationSettingsSupported) {
               throw new IllegalArgumentException("Failed requirement.");
            }
            Intent intent = new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS");
            CalendarLauncher.checkNotificationAccess(context, intent, view);
            return unit;
         }
         default: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            View view = this.targetView;
            Intent intent = RaceKt.getAutostartIntent();
            if (intent != null) {
               CalendarLauncher.checkNotificationAccess(context, intent, view);
            }
            return unit;
         }
      }
   }

   /**
    * Each call gets its own instance, so one call's targetView never carries into another; labels
    * above 2 become 3, which invokeSuspend treats as the autostart case.
    */
   public final Object create(DialogHolder manager, View v, Continuation completion) {
      Unit unit = Unit.INSTANCE;
      int label = this.label;
      Context context = this.context;
      switch (label) {
         case 0: {
            OpenSettingsContinuation continuation = new OpenSettingsContinuation(0, context, completion);
            continuation.targetView = v;
            // Runs on the caller's thread, so the settings screen is opened before create returns.
            continuation.invokeSuspend(unit);
            return unit;
         }
         case 1: {
            OpenSettingsContinuation continuation = new OpenSettingsContinuation(1, context, completion);
            continuation.targetView = v;
            continuation.invokeSuspend(unit);
            return unit;
         }
         case 2: {
            OpenSettingsContinuation continuation = new OpenSettingsContinuation(2, context, completion);
            continuation.targetView = v;
            continuation.invokeSuspend(unit);
            return unit;
         }
         default: {
            OpenSettingsContinuation continuation = new OpenSettingsContinuation(3, context, completion);
            continuation.targetView = v;
            continuation.invokeSuspend(unit);
            return unit;
         }
      }
   }

   @Override
   public final Object invoke(Object holder, Object view, Object completion) {
      switch (this.label) {
         case 0:
            return this.create((DialogHolder)holder, (View)view, (Continuation)completion);
         case 1:
            return this.create((DialogHolder)holder, (View)view, (Continuation)completion);
         case 2:
            return this.create((DialogHolder)holder, (View)view, (Continuation)completion);
         default:
            return this.create((DialogHolder)holder, (View)view, (Continuation)completion);
      }
   }
}
