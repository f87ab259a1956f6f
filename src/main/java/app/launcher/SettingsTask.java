/*
 * A single-argument function object that stores an integer state and two captured values, and on
 * each call performs one launcher action chosen by that state. The actions include cancellation
 * and unregistration cleanup, click handling, dialog setup, settings page building, and icon and
 * shortcut database refreshes. invoke switches on state, casts its argument to the type that case
 * needs and either does the work inline or forwards to onError, onViewClick, showDialog,
 * populatePreferences or reloadShortcuts. Each of those switches on the same state again to pick
 * its branch. So the state given at construction decides both the argument type invoke accepts and
 * how firstArg and secondArg are cast.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Ref;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.SQLException;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.CancellationSignal;
import android.os.UserHandle;
import android.text.InputType;
import android.view.View;

import dralalio.launcher.R;
import dralalio.launcher.dialog.DialogManagerImpl;
import dralalio.launcher.model.HomeActivityLifecycleCallbacks;
import dralalio.launcher.niagarald.EmailSignInRequestDetails;
import dralalio.launcher.notification.NotificationListener;
import dralalio.launcher.savesystem.Database;
import dralalio.launcher.util.SwitchCaseException;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SettingsTask extends LambdaBase implements SuspendFunction1 {

    /**
     * Chosen once at construction and read twice per call: first by invoke, then by whichever
     * helper invoke forwards to. A state with no case of its own, such as 0, 1 or anything above
     * 28, reaches the default of invoke and then the default of populatePreferences, which is the
     * font chooser.
     */
    public final int state;
    /**
     * Holds a value whose type depends on state; every branch casts it before use, so a mismatched
     * state and argument fails with ClassCastException when the branch runs.
     */
    public final Object firstArg;
    /**
     * Holds the second captured value, cast per branch like firstArg. In several branches it is a
     * String, such as a preference key, link, account name, command or name.
     */
    public final Object secondArg;

    /**
     * Stores obj into secondArg and obj2 into firstArg, the reverse of the parameter order,
     * whereas the other constructor puts its first value into firstArg.
     */
    public SettingsTask(Object obj, int i, Object obj2) {
        super(1);
        this.state = i;
        this.secondArg = obj;
        this.firstArg = obj2;
    }

    /**
     * Stores obj into firstArg and str into secondArg. This matches branches that read a String
     * from secondArg, such as the preference key removal in state 12 or the link in state 18.
     */
    public SettingsTask(int i, Object obj, String str) {
        super(1);
        this.state = i;
        this.firstArg = obj;
        this.secondArg = str;
    }

    /**
     * Casts obj to the type each state expects; a wrong type throws ClassCastException at the
     * cast. States 8, 9, 12, 21, 24 and 28 do their work inline here, and the others delegate.
     * Every branch returns Unit.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit2 = Unit.INSTANCE;
        switch (this.state) {
            case 2:
                onError((Throwable) obj);
                return unit2;
            case 3:
                showDialog((AppContext) obj);
                return unit2;
            case 4:
                populatePreferences((SettingsPage) obj);
                return unit2;
            case 5:
                reloadShortcuts((ChangeCollector) obj);
                return unit2;
            case 6:
                showDialog((AppContext) obj);
                return unit2;
            case 7:
                showDialog((AppContext) obj);
                return unit2;
            case 8:
                // State 8 receives a numeric key and fills the shared holder from the id map of
                // firstArg only while the holder is empty. For example, calls with 5 and then 7
                // store the entry for 5 and ignore 7, unless the lookup for 5 gave null, in which
                // case the call with 7 tries again.
                long j = ((Number) obj).longValue();
                Ref.ObjectRef animatedViewHolder = (Ref.ObjectRef) this.secondArg;
                if (animatedViewHolder.element == null) {
                    animatedViewHolder.element = ((IconResolver) this.firstArg).categoryFlagIconIds.get(j);
                }
                return unit2;
            case 9:
                // State 9 draws the transparency bitmap of the captured background into the
                // captured Rect on the DrawScope passed in.
                DrawScope.render(
                        (DrawScope) obj,
                        ((WatercolorBackground) this.secondArg).transparencyBitmap,
                        (Rect) this.firstArg,
                        null,
                        true,
                        4
                );
                return unit2;
            case 10:
                onError((Throwable) obj);
                return unit2;
            case 11:
                showDialog((AppContext) obj);
                return unit2;
            case 12:
                // State 12 receives an open editor. It reads the flag named by the key in
                // secondArg from the stored preferences, not from the editor, so it sees the value
                // from before this edit. It only stages changes and neither applies nor commits
                // them.
                SharedPreferences.Editor editor = (SharedPreferences.Editor) obj;
                SharedPreferences sharedPreferences = ((AppOptionsBuilder) this.firstArg).preferences;
                String str = (String) this.secondArg;
                // When the removed flag was true, the most-used-apps flag is also turned off in
                // the same edit. Either way the key itself is removed. A missing key counts as
                // false and is just removed.
                if (sharedPreferences.getBoolean(str, false)) {
                    editor.putBoolean("dralalio.launcher.key.SHOW_MOST_USED_APPS", false);
                }
                editor.remove(str);
                return unit2;
            case 13:
                onError((Throwable) obj);
                return unit2;
            case 14:
                onViewClick((View) obj);
                return unit2;
            case 15:
                onError((Throwable) obj);
                return unit2;
            case 16:
                onError((Throwable) obj);
                return unit2;
            case 17:
                showDialog((AppContext) obj);
                return unit2;
            case 18:
                onViewClick((View) obj);
                return unit2;
            case 19:
                onViewClick((View) obj);
                return unit2;
            case 20:
                populatePreferences((SettingsPage) obj);
                return unit2;
            case 21:
                // State 21 hands the captured list, unchanged, to the Consumer passed as the
                // argument.
                List list = (List) this.secondArg;
                ((java.util.function.Consumer) obj).accept((Collection) list);
                return unit2;
            case 22:
                onViewClick((View) obj);
                return unit2;
            case 23:
                onViewClick((View) obj);
                return unit2;
            case 24:
                // State 24 receives the new toggle value and writes it to
                // NOTIFICATION_BATCHING_ENABLED before anything else, so the preference is stored
                // even when the job launched next fails.
                Boolean bool = (Boolean) obj;
                BatteryHost settings = (BatteryHost) this.secondArg;
                PreferenceUtils.putBoolean(
                        settings.prefs,
                        "dralalio.launcher.key.NOTIFICATION_BATCHING_ENABLED",
                        bool.booleanValue()
                );
                // Only enabling starts EnableBatchingJob in the scope of the settings host and
                // dismisses the dialog currently shown, if there is one. Turning the toggle off
                // only writes the preference.
                if (bool.booleanValue()) {
                    EnableBatchingJob enableBatchingJob = new EnableBatchingJob(
                            (NotificationListener) this.firstArg, settings, null);
                    CoroutineBuilders.launch(settings.scope, null, enableBatchingJob, 3);
                    BasePresenter basePresenter = ((DialogManagerImpl) settings.dialogManager).currentDialog();
                    if (basePresenter != null) {
                        basePresenter.dismiss();
                    }
                }
                return unit2;
            case 25:
                showDialog((AppContext) obj);
                return unit2;
            case 26:
                reloadShortcuts((ChangeCollector) obj);
                return unit2;
            case 27:
                onError((Throwable) obj);
                return unit2;
            case 28:
                // State 28 replaces every adapter item with the converted iterable and marks the
                // adapter dirty. getClass() here only makes a null adapter throw before any
                // change.
                Iterable iterable = (Iterable) obj;
                ItemAdapter itemAdapter = (ItemAdapter) this.secondArg;
                itemAdapter.getClass();
                itemAdapter.replaceAll(ItemAdapter.toItemList(iterable));
                if (!itemAdapter.dirty) {
                    itemAdapter.dirty = true;
                }
                BatchedNotificationController controller = (BatchedNotificationController) this.firstArg;
                // A refresh job is launched only while the controller reports an active batch.
                // Otherwise the new items wait in the adapter.
                if (controller.batchActive) {
                    RefreshJob refreshJob = new RefreshJob(controller, null);
                    CoroutineBuilders.launch(controller.scope, null, refreshJob, 3);
                }
                return unit2;
            // Covers every state not listed above and forwards to populatePreferences, whose own
            // default builds the font chooser.
            default:
                populatePreferences((SettingsPage) obj);
                return unit2;
        }
    }

    /**
     * Reached from invoke for states 2, 10, 13, 15, 16 and 27. Each branch undoes a registration
     * or releases a pending wait, using the two captured values.
     */
    public final void onError(Throwable th) {
        switch (this.state) {
            case 2:
                // State 2 cancels the optional signal first, then completes the deferred with
                // null. Anything awaiting it therefore resumes after cancellation has been
                // requested, and a null signal skips only the cancel.
                CancellationSignal cancellationSignal = (CancellationSignal) this.secondArg;
                if (cancellationSignal != null) {
                    cancellationSignal.cancel();
                }
                ((kotlinx.coroutines.CompletableDeferred) this.firstArg).complete(null);
                return;
            case 10:
                // State 10 unregisters the captured callback. An IllegalArgumentException from the
                // unregister call, for example for a callback that is not currently registered, is
                // reported and swallowed, so this handler never throws it.
                try {
                    ((NetworkMonitor) this.secondArg).connectivityManager().unregisterNetworkCallback((NetworkCallbackHolder) this.firstArg);
                    return;
                } catch (IllegalArgumentException e) {
                    ErrorLogger.report(e);
                    return;
                }
            // States 13, 15 and 16 each remove the captured listener from the listener collection
            // of the object held in secondArg.
            case 13:
                ((ActivityLauncher) this.secondArg).listeners.unregister(this.firstArg);
                return;
            case 15:
                ((HomeActivityLifecycleCallbacks) this.secondArg).listeners.unregister((ChangeEntry) this.firstArg);
                return;
            case 16:
                ((PermissionManager) this.secondArg).listeners.unregister((ItemListener) this.firstArg);
                return;
            // Only state 27 reaches this branch from invoke. It removes the captured observer from
            // pendingItems of the holder reached through the collector app field, which is cast to
            // DatabaseHolder.
            default:
                LazyValueBox lazyValueBox = ((ChangeCollector) this.secondArg).app;
                ShortcutUnpinObserver shortcutUnpinObserver = (ShortcutUnpinObserver) this.firstArg;
                ((DatabaseHolder) lazyValueBox).pendingItems.remove(shortcutUnpinObserver);
                return;
        }
    }

    /**
     * Reached for states 14, 18, 19, 22 and 23. State 23 has no case and runs the default branch.
     */
    public final void onViewClick(View view) {
        switch (this.state) {
            // State 14 records the hint as dismissed, then flags the shared change tracker so
            // later code sees that something changed.
            case 14 -> {
                ConsentController hintController = (ConsentController) this.secondArg;
                hintController.setDismissed(true);
                ((ChangeTracker) this.firstArg).changed = true;
            }
            // State 18 opens the captured link string using the Context of the captured dialog
            // builder.
            case 18 -> {
                DialogBuilder dialogBuilder = (DialogBuilder) this.firstArg;
                String str = (String) this.secondArg;
                Context context = dialogBuilder.context;
                UiUtils.openLink(context, str);
            }
            case 22 -> ((FeatureFlagsImpl) this.secondArg).onClick(view, (Feature) this.firstArg);
            // State 19 marks every loaded item as selected between beginUpdate and endUpdate. It
            // sets selectionState to IDLE before the closing endUpdate. The sorted cache of the
            // holder is invalidated only after the update is closed. An empty item list still
            // opens and closes the update.
            case 19 -> {
                ItemListLoader itemListLoader = (ItemListLoader) this.secondArg;
                List list = itemListLoader.items;
                BatchedNotificationController batchedNotificationController = itemListLoader.getStore();
                batchedNotificationController.beginUpdate();
                for (Object item : list) {
                    batchedNotificationController.setSelected(item, true);
                }
                batchedNotificationController.selectionState = SelectionState.IDLE;
                batchedNotificationController.endUpdate();
                ((DatabaseHolder) this.firstArg).invalidateSortedCache();
            }
            // State 23 launches a suggestion refresh for the captured result status in the
            // coroutine scope of the row.
            default -> {
                SubscriptionRowBase subscriptionRowBase = (SubscriptionRowBase) this.secondArg;
                CoroutineBuilders.launch(subscriptionRowBase.scope, null, new SuggestionRefreshLambda(subscriptionRowBase, (ResultStatus) this.firstArg), 3);
            }
        }
    }

    /**
     * Configures the dialog builder passed in for states 3, 6, 7, 11, 17 and 25, where 25 falls to
     * the default branch. No branch shows the dialog itself; each only sets title, content,
     * buttons and callbacks.
     */
    public final void showDialog(AppContext dialogBuilder) {
        switch (this.state) {
            // State 3 makes the calendar tip dialog non-cancelable, so it closes through its
            // button or close callback. The OK action receives both the event source and the prefs
            // service, while the close callback receives only the event source.
            case 3 -> {
                AppContext changeCalId = dialogBuilder;
                changeCalId.cancelable = false;
                AppContext.message(
                        changeCalId,
                        Utils.buildMessage(
                                changeCalId,
                                R.string.calendar_dialog_title,
                                R.string.pref_calendar_agenda_launch_tip_short),
                        false,
                        false,
                        6);

                changeCalId.setContent(R.layout.calendar_dialog_content_agenda_preview,
                        new CardBinder((CalendarEventSource) this.secondArg, 0));
                AppContext.positiveButton(
                        changeCalId,
                        changeCalId.getText(
                                R.string.button_okay),
                        null,
                        false,
                        false,
                        false,
                        new CalendarTipAction(
                                (CalendarEventSource) this.secondArg,
                                (PrefsService) this.firstArg,
                                null,
                                0),
                        14);
                changeCalId.setOnDialogClosed(new DismissAction(
                        (CalendarEventSource) this.secondArg,
                        null,
                        1));
            }
            // State 6 shows a preview built from the label of the result handler and firstArg,
            // with an OK button that has no action. Passing null to setOnDialogClosed leaves no
            // close callback set.
            case 6 -> {
                dialogBuilder.setTitle(dialogBuilder.getText(R.string.icon_pack_apply));
                dialogBuilder.setContent(R.layout.dialog_content_shortcut_preview,
                        new TextPreviewBinder(((ResultHandler) this.secondArg).label, this.firstArg));
                AppContext.positiveButton(
                        dialogBuilder,
                        dialogBuilder.getText(R.string.button_okay),
                        null,
                        false,
                        false,
                        false,
                        null,
                        62);
                dialogBuilder.setOnDialogClosed(null);
            }
            // State 7 picks the title by icon pack mode: the optimizing text for
            // IA_AUTO_REPLACE_AND_RESTORE and the changing text for every other mode.
            case 7 -> {
                dialogBuilder.setTitle(dialogBuilder.getText((IconPackType) this.secondArg == IconPackType.IA_AUTO_REPLACE_AND_RESTORE
                        ? R.string.optimizing_icon_pack
                        : R.string.changing_icon_pack));
                // The package name is read once here, so the apply job runs with the pack that is
                // current when the dialog is built. The dialog is tagged ICON_PACK and marked
                // persistent.
                ServiceLocator serviceLocator = (ServiceLocator) this.firstArg;
                String packName = serviceLocator.getIconPackRepository().getIconPackPackageName();
                dialogBuilder.setProgressTask(true, true, new ApplyIconPackJob(serviceLocator, packName, null));
                dialogBuilder.tag = "ICON_PACK";
                dialogBuilder.setOnComplete(new CompletionAction(1, null));
                dialogBuilder.persistent = true;
            }
            // State 11 builds a rename request from firstArg. The request drives both the progress
            // job and the title, which embeds the label of the item.
            case 11 -> {
                AppContext renameDialog = dialogBuilder;
                RenameRequest info = RenameRequest.of(this.firstArg);
                renameDialog.setProgressTask(true, true,
                        new RenameJob(info, null));
                renameDialog.setTitle(
                        renameDialog.context.getString(
                                R.string.app_options_rename,
                                new Object[]{info.item.label}
                        )
                );
                IconRequest iteminfo = info.item;
                // Only an item that is FeatureAware and allows suggestions gets plain
                // TYPE_CLASS_TEXT. Every other item, including any that is not FeatureAware, gets
                // the other input type constant.
                boolean editFlags = (!(iteminfo instanceof FeatureAware) || !((FeatureAware) iteminfo).allowsSuggestions());
                int inputType = editFlags ? 524289 : InputType.TYPE_CLASS_TEXT;
                String currentName = (String) this.secondArg;
                // The existing label and the current name from secondArg feed the text field. The
                // validator, confirm action and view adapter all receive the same current name.
                DialogUtils.addTextInput(
                        renameDialog,
                        iteminfo.label,
                        null,
                        currentName,
                        0, inputType, false, null,
                        new RenameValidator(2, currentName),
                        new RenameConfirmAction(info, 1, currentName),
                        new ViewAdapter(2, currentName),
                        218);
            }
            // State 17 shows the account name in a text preview with a success title. Its confirm
            // button runs LoginSuccessAction with the captured sign-in request details.
            case 17 -> {
                String accountName = (String) this.secondArg;
                LoginSuccessContent action = new LoginSuccessContent(accountName, null);
                dialogBuilder.getClass();
                dialogBuilder.setContent(R.layout.dialog_content_shortcut_preview,
                        new TextPreviewBinder(accountName, action));
                dialogBuilder.setTitle(
                        dialogBuilder.getText(R.string.account_login_success_dialog_title));
                AppContext.positiveButton(
                        dialogBuilder,
                        dialogBuilder.getText(R.string.button_great),
                        null,
                        true,
                        false,
                        false,
                        new LoginSuccessAction(
                                (EmailSignInRequestDetails) this.firstArg,
                                null,
                                4),
                        26);
            }
            // State 25 and any other state routed here builds the command dialog. The content
            // shows the text built from "/" and the command string, but the run action receives
            // the plain command string.
            default -> {
                AppContext dialogBuilder3 = dialogBuilder;
                dialogBuilder3.setTitle(dialogBuilder3.getText(R.string.secret_command_dialog_title));
                String str = (String) this.secondArg;
                String link = StringUtils.concat("/", str);
                dialogBuilder3.setContent(R.layout.dialog_content_highlighted_text,
                        new TextPreviewBinder(null, link));
                AppContext.message(
                        dialogBuilder3,
                        dialogBuilder3.context.getString(R.string.secret_command_dialog_message),
                        false,
                        false,
                        6);
                AppContext.positiveButton(
                        dialogBuilder3,
                        dialogBuilder3.getText(R.string.secret_command_dialog_button_run),
                        null,
                        false,
                        false,
                        false,
                        new RunCommandAction(
                                (ModelHost) this.firstArg,
                                str,
                                null,
                                5),
                        30);
                // A neutral learn-more button is added after the run button, so the dialog offers
                // run, learn more, and whatever the builder adds by default.
                DialogUtils.setNeutralButton(
                        dialogBuilder3,
                        dialogBuilder3.getText(R.string.button_learn_more),
                        new LearnMoreAction(3, null),
                        2);
            }
        }
    }

    /**
     * Reached for states 4 and 20 and for every state with no case in invoke; all of those except
     * 4 and 20 land in the font chooser default.
     */
    public final void populatePreferences(SettingsPage screen) {
        switch (this.state) {
            // State 4 builds the icon shape picker. A notice is added only when an icon pack is
            // currently active.
            case 4 -> {
                screen.setTitle(screen.getText(
                        R.string.icon_shape));
                IconShapeMapper iconShapeUpdater = (IconShapeMapper) this.secondArg;
                if (((SettingsCallback) iconShapeUpdater.shapeOption).currentIconPack() != null) {
                    screen.addNotice(
                            screen.getText(R.string.icon_shape_notice),
                            false);
                }

                // Rows are added in the fixed order 2, 3, 4, 1. Shapes 2, 3 and 4 get a preview
                // drawable, and any other value would throw SwitchCaseException, which these four
                // never reach.
                for (Number number : (List<Number>) (List) kotlin.collections.CollectionsKt.listOf(new Integer[]{2, 3, 4, 1})) {
                    int i2 = number.intValue();
                    // Shape 1 has no preview drawable
                    Integer numValueOf;
                    if (i2 != 1) {
                        if (i2 == 2) {
                            numValueOf = R.drawable.ic_ip_act_circle;
                        } else if (i2 == 3) {
                            numValueOf = R.drawable.ic_ip_act_squircle;
                        } else {
                            if (i2 != 4) {
                                throw new SwitchCaseException(i2);
                            }
                            numValueOf = R.drawable.ic_ip_act_rounded_rectangle;
                        }
                    } else {
                        numValueOf = null;
                    }
                    // Only shape 3 carries the default summary, the same value used as the
                    // fallback when ICON_SHAPE is unset.
                    CharSequence defaultSummary = i2 == 3
                            ? screen.getText(R.string.option_default)
                            : null;

                    screen.addRow(SettingsPage.Row.OPTION, i2,
                            screen.getText(IconShapeMapper.iconShapeNameRes(i2)),
                            defaultSummary,
                            numValueOf != null
                                    ? screen.getDrawable(numValueOf.intValue())
                                    : null);
                }
                // The checked row comes from ICON_SHAPE and defaults to 3 when the key is missing.
                IconSettings iconSettings = (IconSettings) iconShapeUpdater.sizeOption;
                int shape =
                        iconSettings.prefs
                                .getInt("dralalio.launcher.key.ICON_SHAPE", 3);
                screen.setSelected(shape);

                boolean reshape = iconSettings.enabled;
                // The reshape toggle uses Integer.MIN_VALUE as its id so it cannot clash with the
                // shape ids 1 to 4 used by setSelected and the listener.
                screen.addRow(SettingsPage.Row.TOGGLE, Integer.MIN_VALUE,
                        screen.getText(R.string.icon_shape_reshape_toggle_title),
                        screen.getText(R.string.icon_shape_reshape_toggle_summary), null);
                screen.setChecked(Integer.MIN_VALUE, reshape);
                // The listener receives the shape and reshape state as they were when the page was
                // built, along with the preferences and the mapper. dismissOnSelect is cleared for
                // this page.
                screen.selectionListener = new IconShapeUpdater(shape, reshape,
                        (SharedPreferences) this.firstArg, iconShapeUpdater);
                screen.dismissOnSelect = false;

            }
            // State 20 lists the pro benefits, then adds a free-version button whose action
            // receives the captured cancellable job.
            case 20 -> {
                screen.setTitle(screen.getText(
                        R.string.pop_up_pro_benefit_title));
                ProUpsell.addBenefits((ProUpsell) this.secondArg, screen);
                screen.addButton(
                        screen.getText(R.string.pop_up_button_use_free_version),
                        null, new FreeVersionAction((CancellableJob) this.firstArg, 0));
            }
            // The default font chooser requires a TileDialogBuilder and throws
            // IllegalArgumentException with "Failed requirement." for any other page.
            default -> {
                if (!(screen instanceof TileDialogBuilder)) {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }
                final FontImporter fontManager = (FontImporter) this.secondArg;
                final TileDialogBuilder prefScreen = (TileDialogBuilder) screen;
                Collection fontFiles = (Collection) ((List) this.firstArg);
                fontManager.getClass();
                prefScreen.setTitle(
                        prefScreen.getText(R.string.pref_font)
                );
                prefScreen.screenTag = "fontChooser";
                // Fixed tiles use ids 2, 3, 0 and, when a stored custom font is found, 1. Imported
                // font files get a FileFontOption id instead.
                LazyBox2 defaultOption = new LazyBox2(2);
                FontManager fonts = fontManager.getManager();
                TileDialogBuilder.addRadioTile(
                        prefScreen,
                        defaultOption, R.string.font_name_default_v2, null,
                        prefScreen.context.getString(
                                R.string.concatenation_colon,
                                prefScreen.context.getString(
                                        R.string.font_primary_font),
                                prefScreen.context.getString(
                                        R.string.font_name_work_sans)),
                        fonts.loadFontResource(R.font.work_sans_medium),
                        null, false, 428
                );
                TileDialogBuilder.addRadioTile(
                        prefScreen,
                        new LazyBox2(3), R.string.font_family_niagara_pro, null,
                        prefScreen.context.getString(
                                R.string.concatenation_colon,
                                prefScreen.context.getString(
                                        R.string.font_primary_font),
                                prefScreen.context.getString(
                                        R.string.font_name_josefin_sans)),
                        fonts.loadJosefinSans(), null, true, 172
                );
                // The font type is read once to build the option that is checked after all tiles
                // exist and that the listener receives.
                LazyBox2 current = new LazyBox2(
                        fonts.getFontType());
                SharedPreferences prefs = fonts.preferences;
                String str = prefs.getString(
                        "dralalio.launcher.key.CUSTOM_FONT_FILE_NAME", null);
                // The selected custom font, if a custom font is in use
                File customFontFile = null;
                // The stored custom font is looked up only when the font type is 1. The first file
                // whose name equals CUSTOM_FONT_FILE_NAME wins. A missing name never matches, so
                // no custom tile is added.
                if (fonts.getFontType() == 1) {
                    for (Object candidate : fontFiles) {
                        if (Intrinsics.areEqual(((File) candidate).getName(), str)) {
                            customFontFile = (File) candidate;
                            break;
                        }
                    }
                }
                // A matched file is removed from the list, and the rest is sorted. For example,
                // files a, b and c with stored name b give the custom tile b plus file tiles a and
                // c. Without a match the list keeps its given order.
                if (customFontFile != null) {
                    ArrayList otherFiles = new ArrayList<>();
                    for (Object candidate : fontFiles) {
                        if (!Intrinsics.areEqual((File) candidate, customFontFile)) {
                            otherFiles.add(candidate);
                        }
                    }
                    fontFiles = (Collection) ListUtils.sortedWith(otherFiles, new FilterPredicate(16));
                }
                // The system font tile is always added, between the two bundled fonts and any
                // custom or imported font tiles.
                TileDialogBuilder.addRadioTile(prefScreen,
                        new LazyBox2(0), R.string.font_name_system, null, null,
                        Typeface.DEFAULT,
                        null, false, 444
                );
                // The custom tile summary shows hybrid mode as enabled or disabled; hybrid mode
                // counts as enabled when CUSTOM_FONT_USE_HYBRID_MODE is unset.
                if (customFontFile != null) {
                    TileDialogBuilder.addRadioTile(
                            prefScreen,
                            new LazyBox2(1), 0,
                            fonts.getFontName(),
                            prefScreen.context.getString(
                                    R.string.concatenation_hybrid_font,
                                    prefScreen.context.getString(
                                            R.string.font_hybrid_mode),
                                    prefScreen.context.getString(
                                            prefs.getBoolean("dralalio.launcher.key.CUSTOM_FONT_USE_HYBRID_MODE", true)
                                                    ? R.string.state_enabled
                                                    : R.string.state_disabled
                                    ),
                                    prefScreen.context.getString(
                                            R.string.button_tap_to_change)
                            ),
                            FontManager.loadTypeface(customFontFile),
                            null, false, 170
                    );
                }
                // A file whose typeface fails to load gets no tile. The remove hint is still added
                // whenever the list was non-empty, even if no file loaded.
                if (!fontFiles.isEmpty()) {
                    for (File file : (Collection<File>) fontFiles) {
                        Typeface typeface =
                                FontManager.loadTypeface(file);
                        if (typeface != null) {
                            TileDialogBuilder.addRadioTile(prefScreen,
                                    new FileFontOption(file), 0,
                                    FontManager.stripExtension(file.getName()), null,
                                    typeface,
                                    new DialogActionRunner(fontManager, fonts,
                                            file, 11), false, 58
                            );
                        }
                    }
                    prefScreen.addNotice(
                            prefScreen.getText(R.string.font_remove_hint),
                            false);
                }
                // The current option is selected only after every tile has been added, so the
                // matching tile exists when the selection is made.
                prefScreen.selectFont(current);
                prefScreen.selectionListener =
                        new FontSelectedAction(fontManager, current, fonts, 5);
                prefScreen.addButton(
                        prefScreen.getText(R.string.font_add_custom_font), null,
                        new ThemeColorLambda(19, fontManager));
            }
        }
    }

    /**
     * State 5 rematches custom icons for apps and shortcuts, and state 26 reaches the default,
     * which rebuilds deep shortcuts. Both read the database on the calling thread, which must not
     * be the main thread.
     */
    public final void reloadShortcuts(ChangeCollector receiver) {
        switch (this.state) {
            case 5 -> {
                ChangeCollector dbDispatcher = receiver;
                AppSyncRepository appSyncRepository = (AppSyncRepository) this.firstArg;
                IconPackType mode = appSyncRepository.mode;
                IconPackType replaceAndRestore =
                        IconPackType.IA_AUTO_REPLACE_AND_RESTORE;
                Database db = appSyncRepository.database;
                Map customIcons;
                // Custom icons are loaded only in IA_AUTO_REPLACE_AND_RESTORE and IA_AUTO_RESTORE
                // modes. In any other mode except ONLY_REFRESH, the empty map clears customIconId
                // on every app and shortcut.
                if (mode != replaceAndRestore
                        && mode != IconPackType.IA_AUTO_RESTORE) {
                    customIcons = java.util.Collections.emptyMap();
                } else {
                    CustomIconDao customIconDao = db.customIconDao();
                    String launcherPackage = (String) this.secondArg;
                    customIconDao.getClass();
                    // The query keeps only icons for the launcher package in secondArg that have
                    // flag bit 1 clear.
                    SqlQuery query = SqlQuery.acquire(1,
                            "SELECT * FROM CustomIcon WHERE launcher_ippn = (?) AND flags & 1 == 0");
                    query.bindString(1, launcherPackage);
                    AppDatabase appDatabase = db;
                    appDatabase.assertNotMainThread();
                    Cursor cursor = appDatabase.query(query, null);
                    ArrayList iconList;
                    try {
                        int idColumn = CalendarLauncher.getColumnIndexOrThrow(cursor, "id");
                        int iconResourceNameColumn = CalendarLauncher.getColumnIndexOrThrow(cursor, "icon_resource_name");
                        int iconPackageNameColumn = CalendarLauncher.getColumnIndexOrThrow(cursor, "icon_package_name");
                        int iconClassNameColumn = CalendarLauncher.getColumnIndexOrThrow(cursor, "icon_class_name");
                        int sourceIppnColumn = CalendarLauncher.getColumnIndexOrThrow(cursor, "source_ippn");
                        int launcherIppnColumn = CalendarLauncher.getColumnIndexOrThrow(cursor, "launcher_ippn");
                        int flagsColumn = CalendarLauncher.getColumnIndexOrThrow(cursor, "flags");
                        int timestampColumn = CalendarLauncher.getColumnIndexOrThrow(cursor, "timestamp");
                        int itemIdColumn = CalendarLauncher.getColumnIndexOrThrow(cursor, "item_id");
                        int itemTypeColumn = CalendarLauncher.getColumnIndexOrThrow(cursor, "item_type");
                        iconList = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            long id = cursor.getLong(idColumn);
                            String iconResourceName = cursor.isNull(iconResourceNameColumn) ? null : cursor.getString(iconResourceNameColumn);
                            String iconPackageName = cursor.isNull(iconPackageNameColumn) ? null : cursor.getString(iconPackageNameColumn);
                            String iconClassName = cursor.isNull(iconClassNameColumn) ? null : cursor.getString(iconClassNameColumn);
                            String sourceIppn = cursor.getString(sourceIppnColumn);
                            String launcherIppn = cursor.getString(launcherIppnColumn);
                            int flags = cursor.getInt(flagsColumn);
                            long timestamp = cursor.getLong(timestampColumn);
                            int itemId = cursor.getInt(itemIdColumn);
                            int itemType = cursor.getInt(itemTypeColumn);
                            Details key = new Details(itemId, itemType);
                            iconList.add(new CustomIconEntity(id, key, iconResourceName, iconPackageName, iconClassName,
                                    sourceIppn, launcherIppn, flags, timestamp));
                        }
                    } finally {
                        cursor.close();
                        query.release();
                    }
                    // The map has at least 16 slots and is keyed by item id and type, so when two
                    // rows share a key, the later row wins.
                    int capacity = KotlinHelpers.mapCapacity(CollectionUtils.collectionSizeOrDefault(iconList, 10));
                    int initialCapacity = capacity < 16 ? 16 : capacity;
                    customIcons = new LinkedHashMap<>(initialCapacity);
                    for (Object entry : iconList) {
                        customIcons.put(((CustomIconEntity) entry).key, entry);
                    }
                }
                // appsStep begins before the app loop. The mode is re-read on each pass, and the
                // value read when the loop exits is reused for the shortcut pass.
                AppInfo[] apps = db.appDao().getAll();
                appSyncRepository.appsStep.begin();
                int length = apps.length;
                int index = 0;
                IconPackType currentMode;
                while (true) {
                    currentMode = appSyncRepository.mode;
                    if (index >= length) {
                        break;
                    }
                    AppInfo iconPack = apps[index];
                    if (currentMode != IconPackType.ONLY_REFRESH) {
                        // Apps match on type 0. updatedCount grows only when the id changes to a
                        // non-null value; clearing it to null does not count.
                        CustomIconEntity customIcon = (CustomIconEntity) customIcons.get(new Details(iconPack.id, 0));
                        Long l = customIcon != null ? customIcon.id : null;
                        if (!Intrinsics.areEqual(iconPack.customIconId, l)) {
                            iconPack.customIconId = l;
                            if (l != null) {
                                appSyncRepository.updatedCount++;
                            }
                        }
                    }
                    // Every app is sent with an empty icon array, whether or not its custom icon
                    // changed.
                    iconPack.icon = new byte[0];
                    dbDispatcher.updateApp(iconPack);
                    index++;
                }
                ShortcutDao shortcutDao = (ShortcutDao) db.shortcutDao();
                shortcutDao.getClass();
                // The shortcut query keeps only rows with flag bit 2 set.
                SqlQuery shortcutQuery = SqlQuery.acquire(0,
                        "\n        SELECT * FROM Shortcut\n        WHERE flags & 2\n        ");
                AppDatabase shortcutDatabase = shortcutDao.db;
                shortcutDatabase.assertNotMainThread();
                Cursor shortcutCursor = shortcutDatabase.query(shortcutQuery, null);
                ArrayList shortcutList;
                try {
                    int idColumn = CalendarLauncher.getColumnIndexOrThrow(shortcutCursor, "id");
                    int packageNameColumn = CalendarLauncher.getColumnIndexOrThrow(shortcutCursor, "package_name");
                    int classNameColumn = CalendarLauncher.getColumnIndexOrThrow(shortcutCursor, "class_name");
                    int userColumn = CalendarLauncher.getColumnIndexOrThrow(shortcutCursor, "user");
                    int shortcutIdColumn = CalendarLauncher.getColumnIndexOrThrow(shortcutCursor, "shortcut_id");
                    int launchIntentsColumn = CalendarLauncher.getColumnIndexOrThrow(shortcutCursor, "launch_intents");
                    int categoriesColumn = CalendarLauncher.getColumnIndexOrThrow(shortcutCursor, "categories");
                    int labelColumn = CalendarLauncher.getColumnIndexOrThrow(shortcutCursor, "label");
                    int originalLabelColumn = CalendarLauncher.getColumnIndexOrThrow(shortcutCursor, "original_label");
                    int normalizedLabelColumn = CalendarLauncher.getColumnIndexOrThrow(shortcutCursor, "normalized_label");
                    int sectionLabelColumn = CalendarLauncher.getColumnIndexOrThrow(shortcutCursor, "section_label");
                    int flagsColumn = CalendarLauncher.getColumnIndexOrThrow(shortcutCursor, "flags");
                    int originalIconColumn = CalendarLauncher.getColumnIndexOrThrow(shortcutCursor, "original_icon");
                    int timeStampColumn = CalendarLauncher.getColumnIndexOrThrow(shortcutCursor, "time_stamp");
                    int typeColumn = CalendarLauncher.getColumnIndexOrThrow(shortcutCursor, "type");
                    int fallbackAppIdColumn = CalendarLauncher.getColumnIndexOrThrow(shortcutCursor, "fallback_app_id");
                    int appIdColumn = CalendarLauncher.getColumnIndexOrThrow(shortcutCursor, "app_id");
                    int usageColumn = CalendarLauncher.getColumnIndexOrThrow(shortcutCursor, "usage");
                    int iconResColumn = CalendarLauncher.getColumnIndexOrThrow(shortcutCursor, "icon_res");
                    int longLabelColumn = CalendarLauncher.getColumnIndexOrThrow(shortcutCursor, "long_label");
                    int rankColumn = CalendarLauncher.getColumnIndexOrThrow(shortcutCursor, "rank");
                    int customIconIdColumn = CalendarLauncher.getColumnIndexOrThrow(shortcutCursor, "custom_icon_id");
                    int iconColumn = CalendarLauncher.getColumnIndexOrThrow(shortcutCursor, "icon");
                    int iconNotBadgedColumn = CalendarLauncher.getColumnIndexOrThrow(shortcutCursor, "icon_not_badged");
                    int originalIconColorColumn = CalendarLauncher.getColumnIndexOrThrow(shortcutCursor, "original_icon_color");
                    int iconColorColumn = CalendarLauncher.getColumnIndexOrThrow(shortcutCursor, "icon_color");
                    shortcutList = new ArrayList<>(shortcutCursor.getCount());
                    while (shortcutCursor.moveToNext()) {
                        int id = shortcutCursor.getInt(idColumn);
                        String packageName = shortcutCursor.getString(packageNameColumn);
                        String className = shortcutCursor.isNull(classNameColumn) ? null : shortcutCursor.getString(classNameColumn);
                        long user = shortcutCursor.getLong(userColumn);
                        String shortcutId = shortcutCursor.getString(shortcutIdColumn);
                        String launchIntents = shortcutCursor.getString(launchIntentsColumn);
                        String categories = shortcutCursor.getString(categoriesColumn);
                        String label = shortcutCursor.getString(labelColumn);
                        String originalLabel = shortcutCursor.isNull(originalLabelColumn) ? null : shortcutCursor.getString(originalLabelColumn);
                        String normalizedLabelText = shortcutCursor.getString(normalizedLabelColumn);
                        // The converters are only null-checked; the normalized label is wrapped in
                        // an IconSpec directly.
                        shortcutDao.converters.getClass();
                        IconSpec normalizedLabel = new IconSpec(normalizedLabelText);
                        String sectionLabel = shortcutCursor.getString(sectionLabelColumn);
                        int flags = shortcutCursor.getInt(flagsColumn);
                        byte[] originalIcon;
                        if (shortcutCursor.isNull(originalIconColumn)) {
                            originalIcon = null;
                        } else {
                            originalIcon = shortcutCursor.getBlob(originalIconColumn);
                        }
                        long timeStamp = shortcutCursor.getLong(timeStampColumn);
                        int type = shortcutCursor.getInt(typeColumn);
                        int fallbackAppId = shortcutCursor.getInt(fallbackAppIdColumn);
                        int appId = shortcutCursor.getInt(appIdColumn);
                        int usage = shortcutCursor.getInt(usageColumn);
                        String iconRes;
                        if (shortcutCursor.isNull(iconResColumn)) {
                            iconRes = null;
                        } else {
                            iconRes = shortcutCursor.getString(iconResColumn);
                        }
                        String longLabel;
                        if (shortcutCursor.isNull(longLabelColumn)) {
                            longLabel = null;
                        } else {
                            longLabel = shortcutCursor.getString(longLabelColumn);
                        }
                        int rank = shortcutCursor.getInt(rankColumn);
                        Long customIconId;
                        if (shortcutCursor.isNull(customIconIdColumn)) {
                            customIconId = null;
                        } else {
                            customIconId = shortcutCursor.getLong(customIconIdColumn);
                        }
                        // The constructor takes the stored columns, and the icon blobs and colors
                        // are assigned afterwards, with null kept for null blobs.
                        ShortcutEntity shortcut = new ShortcutEntity(id, packageName, className, user, shortcutId,
                                launchIntents, categories, label, originalLabel, normalizedLabel, sectionLabel, flags,
                                originalIcon, timeStamp, type, fallbackAppId, appId, usage, iconRes, longLabel, rank,
                                customIconId);
                        byte[] icon;
                        if (shortcutCursor.isNull(iconColumn)) {
                            icon = null;
                        } else {
                            icon = shortcutCursor.getBlob(iconColumn);
                        }
                        shortcut.icon = icon;
                        byte[] iconNotBadged;
                        if (shortcutCursor.isNull(iconNotBadgedColumn)) {
                            iconNotBadged = null;
                        } else {
                            iconNotBadged = shortcutCursor.getBlob(iconNotBadgedColumn);
                        }
                        shortcut.iconNotBadged = iconNotBadged;
                        shortcut.originalIconColor = shortcutCursor.getInt(originalIconColorColumn);
                        shortcut.iconColor = shortcutCursor.getInt(iconColorColumn);
                        shortcutList.add(shortcut);
                    }
                } finally {
                    shortcutCursor.close();
                    shortcutQuery.release();
                }
                // shortcutsStep begins only after every app has been dispatched.
                appSyncRepository.shortcutsStep.begin();
                for (ShortcutEntity shortcutEntity : (ArrayList<ShortcutEntity>) shortcutList) {
                    if (currentMode != IconPackType.ONLY_REFRESH) {
                        // Shortcuts match on type 2. The old and new ids are logged before any
                        // change, and the counting rule is the same as for apps.
                        CustomIconEntity customIcon2 = (CustomIconEntity) customIcons.get(new Details(shortcutEntity.getId(), 2));
                        Long l2 = customIcon2 != null ? customIcon2.id : null;
                        String string = shortcutEntity + ": old=" + shortcutEntity.getCustomIconId() + " new=" + l2;
                        Logs.DEFAULT.debug(string);
                        if (!Intrinsics.areEqual(shortcutEntity.getCustomIconId(), l2)) {
                            shortcutEntity.setCustomIconId(l2);
                            if (l2 != null) {
                                appSyncRepository.updatedCount++;
                            }
                        }
                    }
                    // Both icon blobs are emptied before each shortcut is dispatched.
                    shortcutEntity.icon = new byte[0];
                    shortcutEntity.iconNotBadged = new byte[0];
                    dbDispatcher.updateShortcut(shortcutEntity);
                }
            }
            // State 26 first deletes every deep shortcut through the dispatcher using type 2 keys.
            // Only if that phase succeeds does it re-query shortcuts for every profile user and
            // insert them.
            default -> {
                ChangeCollector databaseDispatcher = receiver;
                Unit unit2 = Unit.INSTANCE;
                ShortcutUpdateDependencies prefsHolder = (ShortcutUpdateDependencies) this.secondArg;
                ShortcutFactory shortcutFactory = prefsHolder.iconCache;
                ShortcutDao shortcutDatabase = prefsHolder.database.shortcutDao();
                Unit result;
                // A SQLException while reading or deleting ids is logged and stops the whole
                // rebuild, because result stays null.
                try {
                    ArrayList deepShortcutIds = ((ShortcutDao) shortcutDatabase).getDeepShortcutIds();
                    if (!deepShortcutIds.isEmpty()) {
                        for (Number num : (ArrayList<Number>) deepShortcutIds) {
                            int iconPackId = num.intValue();
                            databaseDispatcher.delete(new Details(iconPackId, 2));
                        }
                    }
                    result = unit2;
                } catch (SQLException e) {
                    ErrorLogger.log(e);
                    result = null;
                }
                if (result != null) {
                    ArrayList allUsers =
                            ((LoggerService) prefsHolder.launcherAppsManager.host).getProfileUsers();
                    ArrayList packageItems = new ArrayList<>();
                    for (UserHandle userHandle : (ArrayList<UserHandle>) allUsers) {
                        ShortcutCallback repository = prefsHolder.launcherAppsManager;
                        kotlin.collections.CollectionsKt.addAll(packageItems, ShortcutCallback.queryShortcuts(repository,
                                repository.queryFlags, null, userHandle, null, 24));
                    }
                    // Each queried item is converted into an entity before the insert transaction
                    // starts.
                    ArrayList shortcuts = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(packageItems, 10));
                    for (LaunchableItem details : (ArrayList<LaunchableItem>) packageItems) {
                        shortcuts.add(ShortcutFactory.createEntity(shortcutFactory, details, 12));
                    }
                    try {
                        ShortcutDao shortcutDao = (ShortcutDao) shortcutDatabase;
                        AppDatabase appDatabase = shortcutDao.db;
                        appDatabase.assertNotMainThread();
                        // setTransactionSuccessful runs only after insertAll returns, and
                        // endTransaction always runs, so a failed insert is not committed.
                        appDatabase.beginTransaction();
                        try {
                            shortcutDao.insertAdapter.insertAll(shortcuts);
                            appDatabase.setTransactionSuccessful();
                        } finally {
                            appDatabase.endTransaction();
                        }
                    } catch (SQLException e2) {
                        ErrorLogger.log(e2);
                        unit2 = null;
                    }
                    // The shared change tracker is flagged only when both the delete and the
                    // insert phases succeeded.
                    if (unit2 != null) {
                        ((ChangeTracker) this.firstArg).changed = true;
                    }
                }
            }
        }
    }
}
