/*
 * Runs one of many small dialog and data actions chosen by an integer kind, as a single-argument
 * function object that calls back into menu builders, info dialogs and change collectors. Each
 * instance holds a kind and four untyped slots whose meaning depends on that kind. `invoke` sends
 * the argument to `buildMenuDialog` (kinds 0, 3, 5), to `buildInfoDialog` (kinds 1, 2, 6, 8, 9),
 * or handles it inline (text input, shortcut insertion, widget id restore). The class also keeps
 * shared sign-in dialog presets and a factory for sign-in request dialogs.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import dralalio.launcher.R;
import dralalio.launcher.shortcut.ShortcutCreationException;
import dralalio.launcher.util.exception.ServerConnectionException;
import dralalio.launcher.widget.AppWidgetsRestoredReceiver;

import com.google.android.material.textfield.TextInputLayout;

import java.io.Serializable;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import ninja.sesame.lib.bridge.v1.SesameShortcut;
import ninja.sesame.lib.bridge.v1.ShortcutAction;

public final class DialogAction extends Lambda implements Function1 {
    /**
     * Picks the branch in `invoke` and in the two builder methods. Kinds 0 to 9 have named cases.
     * In `invoke`, any other value falls through to the widget-restore branch.
     */
    public final int $Kind;
    /**
     * The four slots are untyped, and each kind casts them to its own types. A kind given slots of
     * the wrong type fails with a ClassCastException when it runs, not when the object is built.
     */
    public final Object value1;
    public final Object value2;
    public final Object value3;
    public final Object value4;

    /** The add-to-home-screen dialog a pin request opens (ThemeColorLambda kind 17), as AddItemCoroutine awaits it. */
    public static final int ADD_ITEM = 17;

    /**
     * Stores the arguments in the same order as the field names. This form needs `value1` to be
     * Serializable and `value4` to be a List.
     */
    public DialogAction(Serializable value1, Object value2, Object value3, List value4, int kind) {
        super(1);
        this.$Kind = kind;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
    }

    /**
     * The third argument goes to `value4` and the fourth to `value3`. So `new DialogAction(a, b,
     * c, d, k)` gives `value4 = c` and `value3 = d`, and callers must order their arguments to
     * match.
     */
    public DialogAction(Object value1, Object value2, Object value4, Object value3, int kind) {
        super(1);
        this.$Kind = kind;
        this.value1 = value1;
        this.value2 = value2;
        this.value4 = value4;
        this.value3 = value3;
    }

    /**
     * Returns Unit for every kind except 7, which returns whatever `insertItem` yields. Kinds
     * 0/3/5 expect a MenuBuilder argument, kinds 1/2/6/8/9 an AppContext, kind 4 a CharSequence,
     * and kind 7 and the default a ChangeCollector.
     */
    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        switch ($Kind) {
            case 0:
                buildMenuDialog((MenuBuilder) arg);
                return unit;
            case 1:
                buildInfoDialog((AppContext) arg);
                return unit;
            case 2:
                buildInfoDialog((AppContext) arg);
                return unit;
            case 3:
                buildMenuDialog((MenuBuilder) arg);
                return unit;
            case 4: {
                // Passes the new text on to the handler in `value1`, together with the dialog
                // holder, the input layout and the edit text stored in the slots.
                CharSequence text = (CharSequence) arg;
                ((InputHandler) value1).handleInput((DialogHolder) value2, text,
                        (TextInputLayout) value4, (EditText) value3);
                return unit;
            }
            case 5:
                buildMenuDialog((MenuBuilder) arg);
                return unit;
            case 6:
                buildInfoDialog((AppContext) arg);
                return unit;
            case 7: {
                ChangeCollector collector = (ChangeCollector) arg;
                // Gets a fresh factory from the repository's provider on every call, then builds
                // the shortcut from the SesameShortcut, the user and the action in the slots.
                ShortcutFactory factory = ((ItemRepositoryImpl) value1).shortcutProvider.get();
                try {
                    // keeps the SQLException catch valid for the compiler
                    if (false) {
                        throw (SQLException) null;
                    }
                    return collector.insertItem(ShortcutFactory.fromSesameShortcut(factory, (SesameShortcut) value2,
                            (ComponentUser) value4, (ShortcutAction) value3));
                } catch (SQLException e) {
                    // Any SQLException from building or inserting is wrapped as a
                    // ShortcutCreationException with code 1, with the original as its cause.
                    throw new ShortcutCreationException(1, null, e);
                }
            }
            case 8:
                buildInfoDialog((AppContext) arg);
                return unit;
            case 9:
                buildInfoDialog((AppContext) arg);
                return unit;
            default: {
                ChangeCollector collector = (ChangeCollector) arg;
                // Pairs each old widget id with the new id at the same index. With old ids [12,
                // 15] and new ids [40, 41], the item at position 12 moves to 40 and the item at 15
                // moves to 41. The new-id array must be at least as long as the old one.
                int[] oldIds = (int[]) value1;
                int length = oldIds.length;
                for (int i = 0; i < length; i++) {
                    int oldId = oldIds[i];
                    int newId = ((int[]) value2)[i];
                    // Logs each mapping as, for example, "Widget state restore id 12 => 40".
                    Log.INSTANCE.d(StringUtil.concat("Widget state restore id ", oldId, " => ", newId));
                    // Looks up the new id in the widget manager held by the receiver's lazily
                    // created host. A null info, or one without a provider, picks flag 2.
                    AppWidgetProviderInfo appWidgetInfo = ((Scope2) ((AppWidgetsRestoredReceiver) value3).hostLazy
                            .getValue()).widgetManager.getAppWidgetInfo(newId);
                    // 4 when the restored widget has a provider, 2 otherwise
                    int stateFlag = appWidgetInfo != null && appWidgetInfo.provider != null ? 4 : 2;
                    LauncherSettings match = null;
                    // Only the first item whose position equals the old id is used. If no item
                    // matches, that id pair is skipped and nothing is inserted.
                    for (Object item : (List) value4) {
                        if (((LauncherSettings) item).position == oldId) {
                            match = (LauncherSettings) item;
                            break;
                        }
                    }
                    if (match != null) {
                        ItemSnapshot snapshot = match.getItemInfo();
                        snapshot.flags = stateFlag | snapshot.flags;
                        // Rewrites the snapshot's position to the new id before handing it to the
                        // collector.
                        snapshot.position = newId;
                        collector.insertEntry(snapshot);
                    }
                }
                return unit;
            }
        }
    }

    /**
     * Fills a MenuBuilder for kind 0 (calendar filter), kind 3 (add to category), or any other
     * kind (the sticker carousel, reached from `invoke` with kind 5).
     */
    public final void buildMenuDialog(MenuBuilder menu) {
        switch ($Kind) {
            case 0: {
                menu.setTitle(menu.getString(R.string.pref_calendar_filter));
                menu.cancelable = true;
                menu.dismissOnTouchOutside = false;
                CalendarEventSource repository = (CalendarEventSource) value1;
                // The config from the repository's clock is shared by every event row's launch
                // coroutine.
                CacheMarker cacheMarker = ((AppComponent) repository.clock).getConfig();
                Context context = menu.context;
                int defaultColor = ContextHelper2.getColor2(context, R.color.niagara_river);
                String placeholderName = context.getString(R.string.events_placeholder_name);
                List children = (List) value4;
                String previousCalendarId = null;
                // A section header is added only when the calendar id differs from the previous
                // event's. Events should therefore arrive grouped by calendar: ids A, A, B, A
                // produce sections A, B, A.
                for (CalendarRow event : (Collection<CalendarRow>) value2) {
                    String calendarId = event.calendarId;
                    if (!Intrinsics.areEqual(calendarId, previousCalendarId)) {
                        menu.addSection(calendarId);
                        previousCalendarId = calendarId;
                    }
                    String subtitle = event.subtitle;
                    // An empty subtitle, or one equal to the calendar id, counts as missing, and
                    // the row then shows the placeholder name.
                    if (subtitle.length() == 0 || Intrinsics.areEqual(subtitle, calendarId)) {
                        subtitle = null;
                    }
                    String title = subtitle == null ? placeholderName : subtitle;
                    Integer colorValue = event.colorValue;
                    // A stored colour of 0 is treated as unset and replaced by the default river
                    // colour.
                    if (colorValue.intValue() == 0) {
                        colorValue = null;
                    }
                    int color = colorValue != null ? colorValue.intValue() : defaultColor;
                    DialogUtils.addItem(menu, event.eventId, title, null,
                            new LaunchCoroutine(cacheMarker, color, null), false, 116);
                }
                for (Object child : children) {
                    menu.addChild(child);
                }
                // One CacheState is shared by the OK button's runner and the dialog callback, so
                // both act on the same state. The callback also gets the list in `value3`.
                CacheState cacheState = new CacheState();
                menu.addButton(menu.getString(R.string.button_okay), null,
                        new DialogActionRunner(cacheState, menu, repository, 1));
                DialogUtils.applyDefaults(menu);
                menu.callback = new DialogCallback(cacheState, repository, (List) value3, 0);
                // Keeps the menu open when an action runs.
                menu.closeOnAction = false;
                return;
            }
            case 3: {
                menu.setTitle(menu.getString(R.string.app_options_add_to_category));
                menu.actionName = "addToCategory";
                IntHolder rowId = (IntHolder) value1;
                DialogListLoader loader = (DialogListLoader) value2;
                IconRequest request = (IconRequest) value3;
                // Every added row takes the next id from the shared IntHolder and increments it.
                // After this method the holder's value is one past the last row id used.
                DialogUtils.addRow(menu, rowId.value++,
                        menu.getString(R.string.category_music_v2),
                        menu.getString(R.string.app_options_music_summary_v2),
                        MenuBuilder.iconFor(R.drawable.ic_ip_cat_music),
                        new ViewActionLambda(loader, request, 0), false, false, 96);
                // The hide-apps row appears only when the request is an AppIconRequest.
                if (request instanceof AppIconRequest) {
                    DialogUtils.addRow(menu, rowId.value++,
                            menu.getString(R.string.category_blacklist),
                            menu.getString(R.string.hide_apps_optimize_app_list),
                            MenuBuilder.iconFor(R.drawable.ic_ip_act_eye_crossed),
                            new ViewActionLambda(loader, request, 1), false, false, 96);
                }
                // Folder rows and the create-folder row are skipped when the request is an
                // ActivityIconTarget that is itself a folder.
                if (!(request instanceof ActivityIconTarget && ((ActivityIconTarget) request).isFolder())) {
                    CalendarLauncher.applyIcon(loader.dataSource, request);
                    for (FolderEntry folder : (List<FolderEntry>) value4) {
                        IconRequest folderRequest = folder.request;
                        Collection folderChildren = folder.children;
                        // An empty folder is summarised with the empty-folder text; otherwise its
                        // children are formatted by `formatIcons`.
                        CharSequence summary = folderChildren.isEmpty()
                                ? menu.context.getText(R.string.pop_up_folder_empty)
                                : ActivityLauncher2.formatIcons(folderChildren, 3, null, TextStyle.SEPARATED);
                        DialogUtils.addRow(menu, rowId.value++, folderRequest.label, summary,
                                MenuBuilder.iconFor(R.drawable.ic_ip_act_folder),
                                new LauncherTask(folder, request, loader, folderRequest), false, false, 96);
                    }
                    DialogUtils.addRow(menu, rowId.value++,
                            menu.getString(R.string.pop_up_folder_create), null,
                            MenuBuilder.iconFor(R.drawable.ic_ip_act_folder_create),
                            new ViewActionLambda(loader, request, 2), false, false, 100);
                }
                // Shows the menu with an onboarding controller of kind 6 that is bound to the
                // loader.
                DialogUtils.showMenu(menu, new OnboardingController(6, loader));
                return;
            }
            default: {
                LinkedHashMap map = new LinkedHashMap<>();
                // Fills a fresh map, then copies its entries into a list and shuffles it. The
                // carousel therefore receives the entries in a new random order each time the
                // dialog is built.
                BuildersKt.populate(map);
                Set entries = map.entrySet();
                ArrayList shuffled = new ArrayList<>(entries);
                Collections.shuffle(shuffled);
                LinkedHashMap selection = ContextBuilders.createMap();
                StickerPackLoader packLoader = (StickerPackLoader) value1;
                StickerHolder holder = (StickerHolder) value2;
                // The adapter's coroutine gets the pack loader, the shuffled entries, the
                // selection map and the sticker holder.
                IconDialogAdapter adapter = new IconDialogAdapter((kotlin.jvm.functions.Function2)
                        new BatchUpdateCoroutine(packLoader, shuffled, selection, holder, null));
                menu.setTitle(menu.getString(R.string.anycons_customize_title));
                menu.cancelable = true;
                menu.dismissOnTouchOutside = false;
                menu.fullScreen = true;
                TileActions stickerRepository = packLoader.stickerRepository;
                menu.setView(R.layout.dialog_tile_icon_preview_carousel,
                        new WallpaperActionFunction(adapter, 5, stickerRepository));
                StickerPreviewDialog previewDialog = new StickerPreviewDialog(menu, holder,
                        new WallpaperActionFunction(holder, 6, adapter));
                ((Function1) value4).invoke(previewDialog);
                // When the premium status is active, a Continue button uses the CacheState in
                // `value3`. Otherwise the menu gets a close action tied to the sticker fetcher.
                if (((PremiumStatus) packLoader.flagSource).isActive()) {
                    menu.addButton(menu.getString(R.string.button_continue), null,
                            new ContinueAction((CacheState) value3, 0));
                } else {
                    menu.addCloseAction(packLoader.stickerFetcher, false);
                }
                return;
            }
        }
    }

    /**
     * Fills an AppContext dialog for kinds 1, 2, 6 and 8, or any other kind (the fixed weather
     * location, reached from `invoke` with kind 9).
     */
    public final void buildInfoDialog(AppContext dialog) {
        switch ($Kind) {
            case 1: {
                AnimationParams params = (AnimationParams) value1;
                dialog.setTitle(dialog.getString(params.titleRes));
                AppContext.message(dialog, dialog.getString(params.messageRes), false, false, 6);
                dialog.setContent(R.layout.dialog_content_animation,
                        new AnimationContent(params.animationRes, params.loop, params.autoPlay, params.delay));
                // Learn-more uses the link opener in `value2` and the function in `value4`.
                // Dismiss, on the next call, uses the function in `value3`.
                AppContext.positiveButton(dialog, dialog.getString(R.string.button_learn_more), null, false, false,
                        false,
                        new FeatureIntroLearnMoreAction(params, (LinkOpener) value2, (Function1) value4, null, 0), 30);
                AppContext.negativeButton(dialog, dialog.getString(R.string.button_dismiss),
                        new DismissAction((Function1) value3, params, null, 1), 2);
                return;
            }
            case 2: {
                VideoParams params = (VideoParams) value1;
                dialog.setTitle(dialog.getString(params.titleRes));
                AppContext.message(dialog, dialog.getString(params.messageRes), false, false, 6);
                LinkOpener linkOpener = (LinkOpener) value2;
                Function1 onAction = (Function1) value4;
                // A single DialogCallback wraps the params, the link opener and the action. It is
                // passed to the video content, and the same opener and action also go to the
                // learn-more button.
                DialogCallback callback = new DialogCallback(params, linkOpener, onAction, 1);
                dialog.setContent(R.layout.dialog_sheet_simple_video,
                        new VideoContent(callback, params.video, dialog, 0));
                AppContext.positiveButton(dialog, dialog.getString(R.string.button_learn_more), null, false, false,
                        false, new FeatureIntroLearnMoreAction(params, linkOpener, onAction, null, 1), 30);
                AppContext.negativeButton(dialog, dialog.getString(R.string.button_dismiss),
                        new DismissAction((Function1) value3, params, null, 2), 2);
                return;
            }
            case 6: {
                dialog.setTitle(dialog.getString(R.string.account_email_sent_dialog_title));
                StringBuilder builder = new StringBuilder();
                Object[] formatArgs = {(String) value2};
                Context context = dialog.context;
                // The message is the formatted sent-text, then a blank line, then the notice. The
                // address in `value2` is the only format argument.
                AppContext.message(dialog,
                        builder.append(context.getString(R.string.account_email_sent_dialog_text, formatArgs))
                        .append("\n\n")
                        .append(context.getText(R.string.account_email_sent_dialog_notice)), false,
                        false, 6);
                // The button label comes from `value1` rather than a resource, and the intent in
                // `value3` goes to the launcher action.
                AppContext.positiveButton(dialog, (String) value1, null, true, false, false,
                        new ChangelogBlogLauncher((EmailLinkSignInHandler) value4, (Intent) value3, null), 26);
                return;
            }
            case 8: {
                String title = (String) value1;
                dialog.setTitle(title);
                int ordinal = ((TakeoutRequestException) value2).reason.type.ordinal();
                // Ordinal 4 shows the clock-sync message with a button to open settings, and
                // clears the dialog's action. Ordinal 5 shows the nothing-processed message with
                // an OK button. Any other ordinal only reports the exception in `value3` and adds
                // no message.
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        UsageAnalyticsController controller = (UsageAnalyticsController) value4;
                        ServerConnectionException exception = (ServerConnectionException) value3;
                        ((ErrorReportService) controller.network).report(exception);
                    } else {
                        AppContext.message(dialog,
                                dialog.getString(R.string.analytics_request_data_nothing_processed), false, false, 6);
                        AppContext.positiveButton(dialog, dialog.getString(R.string.button_okay), null, false,
                                false, false, null, 62);
                    }
                } else {
                    AppContext.message(dialog,
                            dialog.getString(R.string.analytics_request_clock_not_in_sync), false, false, 6);
                    AppContext.positiveButton(dialog,
                            dialog.getString(R.string.analytics_request_open_clock_settings), null, false, false,
                            false, new OpenSettingsAction(1, null), 30);
                    dialog.setAction(null);
                }
                return;
            }
            default: {
                dialog.setTitle(dialog.getString(R.string.weather_location_fixed));
                dialog.tag = "WEATHER_LOCATION";
                // Allows at most two fraction digits with no trailing zeros. For example, 12.3456
                // formats as "12.35" and 5.0 as "5".
                DecimalFormat format = new DecimalFormat("#.##");
                dialog.numericInput = true;
                // The binder receives the formatter, the cached location, the location manager,
                // the number format in `value4` and the function in `value3`.
                dialog.setContent(R.layout.dialog_content_double_text_input,
                        new CoordinateInputBinder(format, (CachedLocation) value1,
                        (WeatherLocationManager) value2, (NumberFormat) value4, (kotlin.jvm.functions.Function2) value3));
                dialog.setMessageWithLink(dialog.getString(R.string.enter_coordinates_note),
                        "https://help.app.example/article/137-cannot-enter-weather-location");
                return;
            }
        }
    }

    /** The account screens' sign-in dialogs (see SignInDialog). */
    public static final SignInDialog SendingEmail = new SignInDialog(SignInDialog.SENDING_EMAIL, null, 0);
    /**
     * Each preset is a single shared instance with no email and flags set to 0.
     */
    public static final SignInDialog ConfirmVerify = new SignInDialog(SignInDialog.CONFIRM_VERIFY, null, 0);
    public static final SignInDialog ConfirmSignOut = new SignInDialog(SignInDialog.CONFIRM_SIGN_OUT, null, 0);
    public static final SignInDialog RestorePurchaseInfo = new SignInDialog(SignInDialog.RESTORE_PURCHASE_INFO, null, 0);
    public static final SignInDialog Confirm = new SignInDialog(SignInDialog.CONFIRM, null, 0);

    /** Asks the user to confirm the sign-in to {@code email} that {@code details} describes. */
    public static SignInDialog Request(String email, int flags, dralalio.launcher.niagarald.EmailSignInRequestDetails details) {
        // Builds a new request dialog on each call, carrying the given email and flags.
        return new SignInDialog(SignInDialog.SIGN_IN_REQUEST, email, flags);
    }
}
