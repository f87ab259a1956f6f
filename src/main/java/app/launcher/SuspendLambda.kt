/*
 * Runs one of many small coroutine bodies, chosen by caseId: dialog button actions, drawable
 * loading and settings writes. A template instance holds the captured value and, for some ids, a
 * receiver. Calling invoke copies these into a fresh instance along with the completion, then
 * starts it by calling resumeBody with Unit. A body that suspends stores its next step in label
 * and returns the suspension marker. invokeSuspend later calls resumeBody again with the outcome,
 * and label selects the branch that continues.
 */
package app.launcher

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.view.View
import android.widget.EditText
import android.widget.Toast

import dralalio.launcher.R
import dralalio.launcher.backend.takeout.model.TakeoutRequestOkResponse
import dralalio.launcher.dialog.DialogManagerImpl
import dralalio.launcher.util.exception.HttpException
import dralalio.launcher.util.exception.ServerConnectionException

import com.google.android.material.textfield.TextInputLayout

import java.lang.ref.WeakReference
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Several coroutine lambdas share this class; caseId selects the body that runs.
class SuspendLambda : KotlinSuspendLambdaBase, Callback3 {
   /**
    * Step reached by a suspending body: 0 on the first run and 1 after a suspension. It is set to
    * 1 before each suspending call, so a later resume skips work already done. Any other value
    * reaches the IllegalStateException branches.
    */
   @JvmField
   var label: Int = 0

   /**
    * Set at construction and never changed. invoke, invokeForDialog, invokeForContext and
    * resumeBody all branch on it. Id 16 is created only by invokeForContext and runs the else body
    * of resumeBody.
    */
   @JvmField
   val caseId: Int

   /**
    * Each body casts this to its own type, such as an AssistantSettingsHost for case 0 or a
    * CharSequence for case 10. A value of another type throws ClassCastException at that cast.
    */
   @JvmField
   val capturedArg: Any?

   @JvmField
   var receiver: Any? = null

   /**
    * Leaves receiver null until the caller sets it, as invokeForDialog and invokeForContext do
    * with the dialog, view or context. The 3 passed to the base matches the three parameters of
    * invoke.
    */
   constructor(capturedArg: Any?, completion: Completion?, caseId: Int) : super(3, completion) {
      this.caseId = caseId
      this.capturedArg = capturedArg
   }

   /**
    * Used when the receiver is part of the captured state, such as a ServiceLocator for case 5.
    * This way the same receiver passes to every fresh instance.
    */
   constructor(receiver: Any?, capturedArg: Any?, completion: Completion?, caseId: Int) : super(3, completion) {
      this.caseId = caseId
      this.receiver = receiver
      this.capturedArg = capturedArg
   }

   /**
    * Folds the Result into the single raw value that resumeBody takes. A resumed step therefore
    * gets a success value and a failure through the same parameter.
    */
   override fun invokeSuspend(result: Result<Any?>): Any? =
      resumeBody(rawOutcome(result.getOrNull(), result.exceptionOrNull()))

   // The lambda's body: runs from the state saved in the fields with the raw outcome it was resumed with.
   fun resumeBody(result: Any?): Any? {
      when (caseId) {
         0 -> {
            // Case 0 runs in two steps. It marks the dialog state checked, turns the assistant
            // preference off and removes its date key, then waits for TokenLoader on the main
            // dispatcher.
            val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
            var value = result
            when (label) {
               0 -> {
                  RuntimeChecks.throwOnFailure(value)
                  ((receiver as DialogHolder).dialogState as DialogState).checked = true
                  val host = capturedArg as AssistantSettingsHost
                  val editor: SharedPreferences.Editor = host.prefs.edit()
                  editor.putBoolean("dralalio.launcher.key.ICON_ASSISTANT_ENABLED", false)
                  editor.remove("dralalio.launcher.key.ICON_ASSISTANT_ENABLED_DATE")
                  editor.apply()
                  val dispatcher = CoroutineDispatchers.main
                  val loader = TokenLoader(host, null)
                  // label becomes 1 before withContext so that, if it suspends, the resume enters
                  // branch 1 and does not repeat the preference writes.
                  label = 1
                  value = CoroutineBuilders.withContext(dispatcher, loader, this)
                  // The marker is passed up unchanged, and the value from withContext arrives
                  // later through invokeSuspend.
                  if (value === suspended) return suspended
               }
               1 -> RuntimeChecks.throwOnFailure(value)
               else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }

            // A null TokenResult or a token that fails isValid skips the icon-pack reset. The
            // feature flag below is cleared whenever execution gets this far.
            val tokenResult = value as TokenResult?
            if (tokenResult != null) {
               val token = tokenResult.token()
               if (TokenValidatorCompanion.isValid(token)) {
                  val host = capturedArg as AssistantSettingsHost
                  (host.settingsCallback as SettingsCallback).setIconPack(null)
                  (host.iconPackController as TaskTracker).reloadIcons()
               }
            }

            (capturedArg as AssistantSettingsHost).featureFlags.setEnabled(false)
            return Unit
         }
         1 -> {
            // Single-step body: a label other than 0 means a resume that no suspension asked for.
            if (label != 0) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            RuntimeChecks.throwOnFailure(result)
            // A null callback makes the body do nothing but return Unit.
            val callback = receiver as SuspendFunction1?
            callback?.invoke(capturedArg)
            return Unit
         }
         2 -> {
            if (label != 0) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            RuntimeChecks.throwOnFailure(result)
            // Same steps as case 1 under its own caseId.
            val callback = receiver as SuspendFunction1?
            callback?.invoke(capturedArg)
            return Unit
         }
         3 -> {
            if (label != 0) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            RuntimeChecks.throwOnFailure(result)
            // The view comes from invokeForDialog and is handed to the FeatureSetting's settings
            // function.
            val view = receiver as View
            (capturedArg as FeatureSetting).settings.invoke(view)
            return Unit
         }
         4 -> {
            if (label != 0) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            RuntimeChecks.throwOnFailure(result)
            val dialog = receiver as DialogHolder
            // requireNotNull throws IllegalArgumentException if the dialog has no content view,
            // and the !! below throws if the layout id is not found.
            val view = requireNotNull(dialog.contentView)
            val layout: View = view.findViewById<TextInputLayout>(R.id.edit_text_input_layout)!!
            val editText = layout.findViewById<EditText>(R.id.edit_text)
            // The dialog closes when no validator was captured or when the validator returns true.
            // A false result leaves the dialog open with its text in place.
            val validator = capturedArg as Callback3?
            if (validator == null || validator.invoke(dialog, layout, editText) as Boolean) dialog.dismiss()
            return Unit
         }
         5 -> {
            if (label != 0) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            RuntimeChecks.throwOnFailure(result)
            (receiver as ServiceLocator).openCustomIconsScreen(capturedArg as SyncScope)
            return Unit
         }
         6 -> {
            if (label != 0) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            RuntimeChecks.throwOnFailure(result)
            val view = receiver as View
            val controller = capturedArg as NotificationController
            val dotsController = controller.host as NotificationDotsController
            // Opens the system notification settings with the notification_badging entry
            // highlighted, starting from the clicked view. It then logs the positive-button event
            // to the controller's preferences.
            val intent = Intent("android.settings.NOTIFICATION_SETTINGS")
            putHighlightedComponent(intent, "notification_badging")
            startActivityFromView(dotsController.context, intent, view)
            DialogUtils.logEvent(controller.preferences, "notif_badging_dialog_positive")
            return Unit
         }
         7 -> {
            if (label != 0) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            RuntimeChecks.throwOnFailure(result)
            // launch starts FontSettingsWrapper in the fontSettings scope and returns at once, so
            // this body ends without waiting for it.
            CoroutineBuilders.launch((receiver as FontManager).fontSettings, null, FontSettingsWrapper(capturedArg as FontImporter?, null), 3)
            return Unit
         }
         8 -> {
            // Case 8 loads a drawable for the IconRequest. The drawable is the body's result,
            // returned either at once or after a resume in branch 1.
            val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
            var value = result
            when (label) {
               0 -> {
                  RuntimeChecks.throwOnFailure(value)
                  val context = receiver as Context?
                  val request = capturedArg as IconRequest
                  label = 1
                  // The loader runs with this instance as its continuation and with no dispatcher
                  // switch. A null receiver context throws at context!!.
                  value = (suspend { request.loadDrawable(context!!) }).startCoroutineUninterceptedOrReturn(this)
                  if (value === suspended) return suspended
               }
               1 -> RuntimeChecks.throwOnFailure(value)
               else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            return value
         }
         9 -> {
            val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
            var value = result
            // Only the first entry checks the starting outcome here. A resumed outcome is checked
            // inside the try, so its exception can be caught.
            if (label == 0) {
               RuntimeChecks.throwOnFailure(value)
            } else if (label != 1) {
               throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            val dialog = receiver as DialogHolder
            val error = try {
               if (label == 0) {
                  val holder = capturedArg as UsageAnalyticsController
                  // Keeps the dialog in the field across the suspension, so the resumed call reads
                  // it back at the top of this case.
                  receiver = dialog
                  label = 1
                  value = holder.submitRequest(this)
                  if (value === suspended) return suspended
               } else {
                  // A failed submitRequest resumes here. A ServerConnectionException raised now
                  // lands in the catch below, the same as one thrown by the first call.
                  RuntimeChecks.throwOnFailure(value)
               }
               // On success the dialog closes and a SecretCommandAction holding the response value
               // is shown.
               val takeOut = (value as TakeoutRequestOkResponse).value
               dialog.dismiss()
               DialogUtils.showDialog((capturedArg as UsageAnalyticsController).dialogManager, SecretCommandAction(takeOut, 7))
               return Unit
            } catch (ex: ServerConnectionException) {
               // Only ServerConnectionException becomes the error value. Any other exception
               // propagates out of resumeBody.
               ex
            }

            dialog.dismiss()
            val cause = error.cause
            val message = dialog.context.getString(R.string.analytics_request_data)
            // For example, an HttpException caused by a TakeoutRequestException shows a
            // DialogAction with the request-data message. A ServerConnectionException with any
            // other cause, or none, goes to the ErrorReportService with the same message. Both
            // paths dismiss the dialog first.
            if (error is HttpException && cause is TakeoutRequestException) {
               val holder = capturedArg as UsageAnalyticsController
               DialogUtils.showDialog(holder.dialogManager, DialogAction(message, cause, holder, error, 8))
            } else {
               ((capturedArg as UsageAnalyticsController).errorReporter as ErrorReportService).handleException(error, message)
            }
            return Unit
         }
         10 -> {
            if (label != 0) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            RuntimeChecks.throwOnFailure(result)
            val context = (receiver as DialogHolder).context
            // The same text serves as both the clip label and its content, and the toast confirms
            // the copy.
            val text = capturedArg as CharSequence?
            (context.getSystemService("clipboard") as ClipboardManager)
               .setPrimaryClip(ClipData.newPlainText(text, text))
            Toast.makeText(context, R.string.dialog_debug_copied_text_confirmation, Toast.LENGTH_SHORT).show()
            return Unit
         }
         11 -> {
            if (label != 0) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            RuntimeChecks.throwOnFailure(result)
            (receiver as FeedRepository).savedFeed
               .enqueue(capturedArg as IconRequest?)
            return Unit
         }
         12 -> {
            if (label != 0) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            RuntimeChecks.throwOnFailure(result)
            // The cast to DialogManagerImpl below throws for any other DialogHost, and a null host
            // also fails that cast.
            val host = receiver as DialogHost?
            val task = LayoutCallbackTask(host, 6, capturedArg as Context?)
            (host as DialogManagerImpl).show(task)
            return Unit
         }
         13 -> {
            if (label != 0) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            RuntimeChecks.throwOnFailure(result)
            UiUtils.openLink(receiver as Context?, capturedArg as String?)
            return Unit
         }
         14 -> {
            if (label != 0) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            RuntimeChecks.throwOnFailure(result)
            // Stores the captured address, which may be null, through the manager's settings.
            val settings = (receiver as WeatherLocationManager).settings
            val address = capturedArg as CustomAddress?
            settings.saveLocation(address, false)
            return Unit
         }
         15 -> {
            val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
            when (label) {
               0 -> {
                  RuntimeChecks.throwOnFailure(result)
                  val deps = receiver as WeatherLocationManager?
                  val weakRef = capturedArg as WeakReference<*>?
                  label = 1
                  // Only the suspension marker matters here. Any other value observeInput returns
                  // is dropped, and the body ends with Unit.
                  if (WeatherLocationManager.observeInput(deps, weakRef, this) === suspended) return suspended
               }
               1 -> RuntimeChecks.throwOnFailure(result)
               else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            return Unit
         }
         else -> {
            // Id 16: the same two-step drawable load as case 8, except the captured value is cast
            // to LauncherSettings.
            val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
            var value = result
            when (label) {
               0 -> {
                  RuntimeChecks.throwOnFailure(value)
                  val context = receiver as Context?
                  val request: IconRequest = capturedArg as LauncherSettings
                  label = 1
                  value = (suspend { request.loadDrawable(context!!) }).startCoroutineUninterceptedOrReturn(this)
                  if (value === suspended) return suspended
               }
               1 -> RuntimeChecks.throwOnFailure(value)
               else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            return value
         }
      }
   }

   /**
    * Builds a fresh instance so each run starts at label 0 with its own receiver. The context
    * becomes the receiver and Unit the starting outcome. A template whose caseId is anything other
    * than 8 produces an id-16 body.
    */
   fun invokeForContext(context: Context?, completion: Completion?): Any? {
      val unit = Unit
      when (caseId) {
         8 -> {
            val lambda = SuspendLambda(capturedArg as IconRequest?, completion, 8)
            lambda.receiver = context
            return lambda.resumeBody(unit)
         }
         else -> {
            val lambda = SuspendLambda(capturedArg as LauncherSettings?, completion, 16)
            lambda.receiver = context
            return lambda.resumeBody(unit)
         }
      }
   }

   /**
    * On the context path p1 is ignored and p2 is the context. Ids 0 to 7 and 9 to 15 go to
    * invokeForDialog, and 8 or any other id goes to invokeForContext.
    */
   override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
      when (caseId) {
         0, 1, 2, 3, 4, 5, 6, 7, 9, 10, 11, 12, 13, 14, 15 ->
            return invokeForDialog(p1 as DialogHolder?, p2 as View?, p3 as Completion?)
         else -> return invokeForContext(p2 as Context?, p3 as Completion?)
      }
   }

   /**
    * Ids differ in what becomes the receiver. It is the dialog for 0, 4, 9 and 10, the view for 3
    * and 6, and the template's own receiver for 1, 2, 5, 7 and 11 to 15. invoke sends only id 15
    * to the else branch.
    */
   fun invokeForDialog(dialog: DialogHolder?, view: View?, completion: Completion?): Any? {
      val unit = Unit
      when (caseId) {
         0 -> {
            val lambda = SuspendLambda(capturedArg as AssistantSettingsHost?, completion, 0)
            lambda.receiver = dialog
            return lambda.resumeBody(unit)
         }
         1 -> return SuspendLambda(receiver as SuspendFunction1?, capturedArg, completion, 1)
            .resumeBody(unit)
         2 -> return SuspendLambda(receiver as SuspendFunction1?, capturedArg, completion, 2)
            .resumeBody(unit)
         3 -> {
            val lambda = SuspendLambda(capturedArg as FeatureSetting?, completion, 3)
            lambda.receiver = view
            return lambda.resumeBody(unit)
         }
         4 -> {
            val lambda = SuspendLambda(capturedArg as Callback3?, completion, 4)
            lambda.receiver = dialog
            return lambda.resumeBody(unit)
         }
         5 -> return SuspendLambda(receiver as ServiceLocator?, capturedArg as SyncScope?, completion, 5)
            .resumeBody(unit)
         6 -> {
            val lambda = SuspendLambda(capturedArg as NotificationController?, completion, 6)
            lambda.receiver = view
            return lambda.resumeBody(unit)
         }
         7 -> return SuspendLambda(receiver as FontManager?, capturedArg as FontImporter?, completion, 7)
            .resumeBody(unit)
         9 -> {
            val lambda = SuspendLambda(capturedArg as UsageAnalyticsController?, completion, 9)
            lambda.receiver = dialog
            return lambda.resumeBody(unit)
         }
         10 -> {
            val lambda = SuspendLambda(capturedArg as CharSequence?, completion, 10)
            lambda.receiver = dialog
            return lambda.resumeBody(unit)
         }
         11 -> return SuspendLambda(receiver as FeedRepository?, capturedArg as IconRequest?, completion, 11)
            .resumeBody(unit)
         12 -> return SuspendLambda(receiver as DialogHost?, capturedArg as Context?, completion, 12)
            .resumeBody(unit)
         13 -> return SuspendLambda(receiver as Context?, capturedArg as String?, completion, 13)
            .resumeBody(unit)
         14 -> return SuspendLambda(receiver as WeatherLocationManager?, capturedArg as CustomAddress?, completion, 14)
            .resumeBody(unit)
         else -> return SuspendLambda(receiver as WeatherLocationManager?, capturedArg as WeakReference<*>?, completion, 15)
            .resumeBody(unit)
      }
   }
}
