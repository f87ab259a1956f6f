/*
 * Opens one of four destinations for a sheet dialog, chosen by the id fixed at construction: a
 * help web page or one of three system settings screens. The generic three-argument invoke casts
 * its arguments and forwards to the typed invoke. That method makes a fresh instance for the same
 * branch, stores the dialog and view on it, and runs invokeSuspend at once with Unit.
 * invokeSuspend builds the Intent and hands it, with the dialog's context and the view, to
 * CalendarLauncher.open. No branch ever suspends.
 */
package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function3;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class OpenSettingsAction extends SuspendLambda2 implements Function3 {
    /**
     * Set by invoke on the fresh instance before invokeSuspend runs. Its context starts the intent
     * and, in branch 2, supplies the package name.
     */
    public DialogHolder dialog;
    /**
     * Also set by invoke, and passed unchanged to CalendarLauncher.open.
     */
    public View view;
    // 0: help page on unsupported shortcuts, 1: date settings, 2: open-by-default settings, otherwise location settings
    public final int id;

    /**
     * The continuation goes to the base class along with 3, the number of invoke parameters.
     */
    public OpenSettingsAction(int id, Continuation2 continuation) {
        super(3, continuation);
        this.id = id;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.id) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if obj carries a failed Result. The invoke methods here pass Unit, so
                // execution continues.
                ResultKt.throwOnFailure(obj);
                DialogHolder simpleSheetDialog = this.dialog;
                View view = this.view;
                // Uses a plain VIEW intent whose data is the help article's web address.
                CalendarLauncher.open(simpleSheetDialog.context,
                        new Intent("android.intent.action.VIEW",
                        Uri.parse("https://help.app.example/article/132-unsupported-shortcuts")),
                        view);
                return unit;
            }
            case 1: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                DialogHolder simpleSheetDialog = this.dialog;
                View view = this.view;
                // No data URI is set, because the date and time screen is not tied to a package.
                Intent intent = new Intent("android.settings.DATE_SETTINGS");
                CalendarLauncher.open(simpleSheetDialog.context, intent, view);
                return unit;
            }
            case 2: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                DialogHolder simpleSheetDialog = this.dialog;
                View view = this.view;
                // The package: URI scopes the screen to this app. For a package named a.b, the
                // data is package:a.b.
                Intent intent = new Intent("android.settings.APP_OPEN_BY_DEFAULT_SETTINGS",
                        Uri.parse("package:" + simpleSheetDialog.context.getPackageName()));
                CalendarLauncher.open(simpleSheetDialog.context, intent, view);
                return unit;
            }
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                DialogHolder simpleSheetDialog = this.dialog;
                View view = this.view;
                // Reached for id 3 and for any id other than 0, 1 or 2.
                Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                CalendarLauncher.open(simpleSheetDialog.context, intent, view);
                return unit;
            }
        }
    }

    /**
     * Returns Unit whatever invokeSuspend returns. The receiving instance only picks the branch;
     * its own dialog and view fields are left untouched.
     */
    public final Object invoke(DialogHolder simpleSheetDialog, View view, Continuation2 continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.id) {
            case 0: {
                OpenSettingsAction openSettingsAction = new OpenSettingsAction(0, continuation);
                openSettingsAction.dialog = simpleSheetDialog;
                openSettingsAction.view = view;
                openSettingsAction.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                OpenSettingsAction openSettingsAction = new OpenSettingsAction(1, continuation);
                openSettingsAction.dialog = simpleSheetDialog;
                openSettingsAction.view = view;
                openSettingsAction.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                OpenSettingsAction openSettingsAction = new OpenSettingsAction(2, continuation);
                openSettingsAction.dialog = simpleSheetDialog;
                openSettingsAction.view = view;
                openSettingsAction.invokeSuspend(unit);
                return unit;
            }
            default: {
                // Uses 3 rather than this.id, so an id of 7 becomes 3. Both values reach the
                // default branch of invokeSuspend, so the same screen opens.
                OpenSettingsAction openSettingsAction = new OpenSettingsAction(3, continuation);
                openSettingsAction.dialog = simpleSheetDialog;
                openSettingsAction.view = view;
                openSettingsAction.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Every branch does the same thing. An argument of the wrong type throws
        // ClassCastException at the cast.
        switch (this.id) {
            case 0:
                return invoke((DialogHolder) obj, (View) obj2, (Continuation2) obj3);
            case 1:
                return invoke((DialogHolder) obj, (View) obj2, (Continuation2) obj3);
            case 2:
                return invoke((DialogHolder) obj, (View) obj2, (Continuation2) obj3);
            default:
                return invoke((DialogHolder) obj, (View) obj2, (Continuation2) obj3);
        }
    }
}
