package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

/** Helpers for the launcher's log and debug output. */
public final class AnalyticsLogger {
    private AnalyticsLogger() {
    }

    /** The object graph's scope that the launcher's parts of {@code context} are looked up in (the root scope). */
    public static ComponentScope getComponent(Context context) {
        return KoinContainer.get().rootScope;
    }

    /** An object's identity hash code in hexadecimal, as debug strings show it. */
    public static String hashHex(Object value) {
        return Integer.toHexString(System.identityHashCode(value));
    }

    /** The Sesame bridge's own preferences ("sesame_lib_prefs"), opened on first use (by BridgeManager or the bridge's connection). */
    public static SharedPreferences preferences;
    /** An editor of {@link #preferences}, kept for the bridge's writes. */
    public static SharedPreferences.Editor editor;

    /** Keeps whether the launcher's Sesame integration is on ("isIntegrationEnabled" in the bridge's preferences). */
    public static void setIntegrationEnabled(Context context, boolean enabled) {
        if (editor == null) {
            if (preferences == null) {
                preferences = context.getSharedPreferences("sesame_lib_prefs", Context.MODE_PRIVATE);
            }
            editor = preferences.edit();
        }
        editor.putBoolean("isIntegrationEnabled", enabled).commit();
    }

    /**
     * Logs work that could not be started (a purchase dialog's, ClickHandler3) as a non-fatal error and tells the user
     * it failed.
     */
    public static void reportError(Context context, Throwable error) {
        logException(error, "could not start the work");
        android.widget.Toast.makeText(context, dralalio.launcher.R.string.error_unknown, android.widget.Toast.LENGTH_SHORT).show();
    }

    /** Publishes {@code value} as the state {@code state} holds (a state's new value, such as DelayedStateJob's battery reading). */
    public static void publish(kotlinx.coroutines.flow.MutableStateFlow state, Object value) {
        state.setValue(value);
    }

    /** Shows {@code dialog} with the dialog manager {@code dialogs} and returns at once (a prompt card's button opening its dialog, ClickHandler2). */
    public static void report(DialogHost dialogs, Object dialog) {
        dialogs.showDialog(dialog);
    }

    /** Logs a caught exception with what the launcher was doing, as a non-fatal error. */
    public static void logException(Throwable error, String message) {
        android.util.Log.e(ErrorLogger.TAG, message, error);
    }

    /**
     * Adds an option to {@code dialog} whose picking closes it with {@code value}; the Kotlin default-argument
     * form: bits of {@code defaults} mark the arguments left out (bit 2 the summary, bit 3 the icon).
     */
    public static void addOption(DialogBuilder dialog, Object value, CharSequence label, CharSequence summary,
            android.graphics.drawable.Drawable icon, Object extra, boolean highlighted, boolean disabled,
            Object onPick, int defaults) {
        dialog.addOption(label, value, (defaults & 4) != 0 ? null : summary, (defaults & 8) != 0 ? null : icon);
    }

    /**
     * Shows {@code dialog} with the launcher's dialog manager (held as a DialogManager, a DialogHost or a Context)
     * and returns it, so that the caller can close it later with {@link #dismissDialog}.
     */
    public static java.util.List expandItem(AnalyticsService repository, ItemRecord app, boolean withConfig, int defaults) {
        // an app's shortcuts, listed under it in a selection section (SectionShortcuts.loadItems)
        return SectionShortcuts.loadItems(repository, app, withConfig, defaults);
    }

    public static Object showDialog(Object dialogManager, Object dialog) {
        if (dialog instanceof Feedback && ((Feedback) dialog).style == 2) {
            // A read-out of the debug tools (DiagnosticsReporter): its title and text, with a copy button.
            Feedback feedback = (Feedback) dialog;
            dialog = new LayoutCallbackTask(feedback.title, 2, feedback.message);
        }
        if (dialogManager instanceof DialogManager) {
            ((DialogManager) dialogManager).show(dialog);
        } else if (dialogManager instanceof Context) {
            // A screen that keeps only its context: the app's dialog manager shows the dialog.
            ((DialogHost) KoinContainer.get().koin.get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(DialogHost.class), null, null)).show(dialog);
        } else {
            ((DialogHost) dialogManager).show(dialog);
        }
        return dialog;
    }

    /**
     * Closes {@code dialog}, shown before with {@link #showDialog}; the Kotlin default-argument form
     * (bits of {@code defaults} mark the arguments left out).
     */
    public static void dismissDialog(Object dialogManager, Object dialog, boolean animate, Object onDismissed, int defaults) {
        ((DialogManager) dialogManager).dismiss(dialog);
    }

    /** Logs an error that the caller caught and carries on from, through the launcher's error reporter. */
    public static void logError(Object reporter, Throwable error) {
        ErrorReporter.logError(error);
    }

    /** The Julian day (as the calendar provider counts days: startDay, endDay) of {@code calendar}'s date in its time zone. */
    public static int toDayCode(java.util.Calendar calendar) {
        long millis = calendar.getTimeInMillis();
        long local = millis + calendar.getTimeZone().getOffset(millis);
        return (int) Math.floorDiv(local, 86400000L) + 2440588;
    }

    /** Logs an error that the caller caught and carries on from, with what was being done, through the error reporter. */
    public static void logError(Throwable error, String message) {
        android.util.Log.w("Launcher", message, error);
        ErrorReporter.logError(error);
    }

    /** Logs the first opening of a settings screen in this settings session: its key is the event's name. */
    public static void logKeyAdded(AnalyticsTracker tracker, String screenKey) {
        tracker.logEvent(new android.os.Bundle(), screenKey);
    }

    /** Logs analytics event {@code event}, with no parameters. */
    public static void logEvent(AnalyticsTracker tracker, String event) {
        UiUtils.logEvent(tracker, event);
    }

    /** Opens {@code url} in the app that views it. */
    public static void openUrl(android.content.Context context, String url) {
        DialogUtils.openUrl(context, url);
    }

    /** Logs an exception that the caller caught and carries on from, through the given error reporter. */
    public static void logException(Object reporter, Throwable error) {
        ErrorReporter.logError(error);
    }

    /** Shows {@code dialog} (a dialog or the block that builds one) with the launcher's dialog host. */
    public static void runInHost(Object dialogHost, Object dialog) {
        ((DialogHost) dialogHost).show(dialog);
    }

    /** {@link #runInHost}, as the dialogs that report their result back are shown. */
    public static void runInHostWithCallback(Object dialogHost, Object dialog) {
        runInHost(dialogHost, dialog);
    }

    /** {@link #runInHost}, under the name the dialog runners use. */
    public static void runOn(Object dialogHost, Object dialog) {
        runInHost(dialogHost, dialog);
    }

    /**
     * An option row of a customisation sheet (IconStyleCallback): [key] the option, its [title], [icon]
     * the loader of its preview, [onFocus] what runs when it is picked, shown [checked] when it is the
     * current one. {@link DialogUtils#addRow(MenuBuilder, Object, CharSequence, CharSequence, Object, Object, boolean, boolean, int)}
     * with the same mask bits (4 summary, 32 checked, 64 small); [style], the row's look, changes nothing here.
     */
    public static MenuBuilder.Row showOption(MenuBuilder menu, Object key, CharSequence title, CharSequence summary,
            Object icon, Object onFocus, boolean checked, boolean small, Object style, int defaults) {
        return DialogUtils.addRow(menu, key, title, summary, icon, onFocus, checked, small, defaults);
    }

    /**
     * An option of a selection page (the weather units page): {@code value} is what picking it selects,
     * with its {@code title}, {@code summary} and {@code icon}; the page's selection listener hears of the
     * pick. [action], [checked], [enabled], [extra] and the mask change nothing here: the page marks the
     * selected value itself ({@link SettingsPage#setSelected}).
     */
    public static void addChoice(SettingsPage page, Object value, CharSequence title, CharSequence summary,
            android.graphics.drawable.Drawable icon, Object action, boolean checked, boolean enabled, Object extra,
            int defaults) {
        page.addRow(SettingsPage.Row.OPTION, value, title, summary, icon);
    }

    /**
     * The dialog's on/off switch of a Pro feature, as PreferenceDialogStep (the floating button's Niagara icon)
     * names it: {@link DialogUtils#addEnableSwitch}, the licence check {@code premium} and all.
     */
    public static void addToggleRow(DialogBuilder<?> builder, Object premium, Object purchaseUi, boolean checked,
            boolean flag, Object extra, Object onChanged, int defaults) {
        DialogUtils.addEnableSwitch(builder, premium, purchaseUi, checked, flag, extra, onChanged, defaults);
    }

    /** {@link #runInHost}, under the name the settings toggles use for their confirmation dialogs. */
    public static void runAsync(Object dialogHost, Object dialog) {
        runInHost(dialogHost, dialog);
    }

    /** {@link DialogUtils#setNeutralButton}, under the name the account dialogs use. */
    public static void setNeutralButton(AppContext builder, CharSequence text, kotlin.jvm.functions.Function3 action,
            int defaults) {
        DialogUtils.setNeutralButton(builder, text, action, defaults);
    }

    /**
     * The dialog's text field ({@link DialogUtils#showInput$default}, the same arguments and mask), as the
     * app-link test dialog names it: there it holds the link to open, and its submit handler opens it.
     */
    public static android.widget.EditText showLinkDialog(DialogBuilder<?> builder, CharSequence placeholder,
            CharSequence hint, CharSequence text, int iconRes, int inputType, boolean flag, Object extra,
            Object validator, Object onSubmit, Object onInitialized, int defaults) {
        return DialogUtils.showInput$default(builder, placeholder, hint, text, iconRes, inputType, flag, extra,
                validator, onSubmit, onInitialized, defaults);
    }

    /** {@link DialogUtils#addButton}, as the font dialogs name it (the same arguments and mask). */
    public static void addButton(DialogBuilder<?> builder, CharSequence text, CharSequence secondaryText,
            boolean clearsPreviousDialog, boolean clearsDialogGroupFromBackstack, boolean closeOnPress,
            Object action, int defaults) {
        DialogUtils.addButton(builder, text, secondaryText, clearsPreviousDialog, clearsDialogGroupFromBackstack,
                closeOnPress, action, defaults);
    }

    /** {@link DialogUtils#addText}, as the font dialogs name it. */
    public static void addText(DialogBuilder<?> builder, CharSequence text, boolean allowLinks, boolean selectable,
            int defaults) {
        DialogUtils.addText(builder, text, allowLinks, selectable, defaults);
    }

    /** {@link #addToggleRow} (the Pro feature's switch, its licence check and all), as the font dialogs name it. */
    public static void addToggle(DialogBuilder<?> builder, Object premium, Object purchaseUi, boolean checked,
            boolean flag, Object extra, Object onChanged, int defaults) {
        addToggleRow(builder, premium, purchaseUi, checked, flag, extra, onChanged, defaults);
    }

    /**
     * A choice of a page whose rows exclude each other (the web search engine page): [id] is handed to the
     * page's {@link PreferenceScreenBuilder#onItemSelected} when it is tapped; [title], [summary] and [icon]
     * show in its row, marked where [checked]. [action], [enabled], [extra] and the mask change nothing here.
     */
    public static RadioPreference addRadioItem(PreferenceScreenBuilder page, int id, CharSequence title,
            CharSequence summary, TintedIconSpec icon, Object action, boolean checked, boolean enabled, Object extra,
            int defaults) {
        RadioPreference row = new RadioPreference(page, id, icon, checked);
        row.title = title;
        row.summary = summary;
        page.addPreference(row);
        return row;
    }

    /** What a tap on one of the page's choices runs ({@link #addRadioItem}): a Function2 given the page and the id. */
    public static void setOnItemSelected(PreferenceScreenBuilder page, Object handler) {
        page.onItemSelected = handler;
    }
    /**
     * Adds an app's row (id {@code app}) to the sheet {@code content}; {@code iconLoader} loads the app's icon
     * when the row is bound ({@link DialogContentBuilder#rowIconLoaders}). Bits 32 and 64 of the Kotlin default
     * mask leave out the checked flag (not checked) and the last argument.
     */
    public static void addAppItem(DialogContentBuilder content, Object app, CharSequence title, CharSequence summary,
            Object iconLoader, boolean checked, int defaults) {
        content.addItem(app, title, summary, null, null);
        content.rowIconLoaders.put(app, iconLoader);
        if ((defaults & 32) == 0 && checked) {
            content.select(app);
        }
    }
    /** Shows the arcade game's end message (a ConfettiMessage, a builder lambda) through {@code host}. */
    public static void showMessageDialog(DialogHost host, Object message) {
        host.show(message);
    }

    /** Shows {@code dialog} (a builder lambda) through {@code host}, under the name ItemClickAction calls it by. */
    public static void log(DialogHost host, Object dialog) {
        host.show(dialog);
    }

    /**
     * A row of the at-a-glance page ({@link PreferenceBuilder#addRow}); the bits of {@code defaults} mark the
     * arguments left out: summary and icon none (4, 8), no action (16), not checked (32), not a Pro row (64).
     */
    public static DialogScope.Row addItem(PreferenceBuilder builder, Object key, CharSequence title, CharSequence summary,
            DialogContentBuilder.IconRef icon, Object action, boolean checked, boolean pro, int defaults) {
        if ((defaults & 4) != 0) {
            summary = null;
        }
        if ((defaults & 8) != 0) {
            icon = null;
        }
        if ((defaults & 16) != 0) {
            action = null;
        }
        if ((defaults & 32) != 0) {
            checked = false;
        }
        if ((defaults & 64) != 0) {
            pro = false;
        }
        return builder.addRow(key, title, summary, icon, action, checked, pro);
    }

    /** A switch of the at-a-glance page ({@link PreferenceBuilder#addToggleRow}), the same mask bits as {@link #addItem}. */
    public static DialogScope.Row addToggleItem(PreferenceBuilder builder, Object key, CharSequence title, CharSequence summary,
            DialogContentBuilder.IconRef icon, Object action, boolean checked, boolean pro, int defaults) {
        if ((defaults & 4) != 0) {
            summary = null;
        }
        if ((defaults & 8) != 0) {
            icon = null;
        }
        if ((defaults & 16) != 0) {
            action = null;
        }
        if ((defaults & 32) != 0) {
            checked = false;
        }
        if ((defaults & 64) != 0) {
            pro = false;
        }
        return builder.addToggleRow(key, title, summary, icon, action, checked, pro);
    }

    /**
     * The foot of a Pro feature's preview dialog (the battery's): with Pro, a button that turns the feature on
     * through {@code onEnable} (a SesameKeepDisabledAction step given the new state); without, the Pro purchase
     * button of {@code purchaseUi} ({@code showProTitle}: its title names Pro). The bits of {@code defaults}
     * mark {@code animate} and {@code label} left out (8, 16): the button then reads "Continue".
     */
    public static void populateDialog(AppContext dialog, Object billing, Object purchaseUi, boolean showProTitle,
            boolean animate, CharSequence label, final Object onEnable, int defaults) {
        if ((defaults & 16) != 0) {
            label = null;
        }
        if (!((FeatureFlags) billing).isEnabled()) {
            dialog.setOption((PurchaseUiManager) purchaseUi, showProTitle);
            return;
        }
        AppContext.positiveButton(dialog, label != null ? label : dialog.getString(dralalio.launcher.R.string.button_continue), null, false, false, false,
                (holder, view, continuation) -> ((SesameKeepDisabledAction) onEnable).startWithFlag(true, (kotlin.coroutines.Continuation) continuation), 16);
    }

    /** Shows a survey dialog's answers: {@code onAnswer} gets the value of the answer picked (null where none was). */
    public static void showSurvey(DialogBuilder dialog, kotlin.jvm.functions.Function1 onAnswer) {
        dialog.onResult = onAnswer;
    }

    /** Logs analytics event {@code event} ("custom_icon_applied", "reset_custom_icon": ApplyCustomIconAction). */
    public static void logEvent(IconComponent tracker, String event) {
        DialogUtils.logEvent(tracker, event);
    }

    /**
     * Shows {@code dialog} (a SettingsTask dialog, such as the rename dialog LoadMessageContinuation's loadMessage
     * builds) through the dialog manager {@code host}; what the user enters goes to the dialog's own callbacks.
     */
    public static void runWithSettings(DialogHost host, Object dialog) {
        host.show(dialog);
    }

    /**
     * The container a component (an activity, a service: {@code callbacks}) injects its parts from
     * (InstanceFactory's lookups): the app's root scope.
     */
    public static ComponentScope getKoin(android.content.ComponentCallbacks callbacks) {
        return KoinContainer.get().rootScope;
    }

    /** Points {@code builder} at the launcher's server (the server setting's address where one is set). */
    public static void applyEndpoint(QueryBuilder builder, boolean isGetRequest) {
        builder.configure(isGetRequest);
    }

    /**
     * Signs a call of the launcher's server with {@code credentials}: the account's session token as the bearer the
     * server checks, and this device's key where it has one.
     */
    public static void applyCredentials(RequestBuilder builder, AuthCredentials credentials) {
        builder.header("Authorization", "Bearer " + credentials.token);
        if (credentials.deviceKey != null) {
            builder.header("X-Device-Key", credentials.deviceKey);
        }
    }
}
