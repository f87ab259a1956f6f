/*
 * Runs many unrelated one-argument callbacks from one class: classId picks the body, and captured
 * holds the one value that body closes over. invoke switches on classId and either does the work
 * itself or hands off to buildDialog, buildScreen, onViewClicked, onToggle or onCompletion, which
 * switch on classId again, so each id must have a matching case in the helper it reaches or that
 * helper's default branch runs. The static helpers build and drive the theme-colour swatch grid:
 * addSwatches inflates one swatch per option, and selectSwatch moves the selection, redraws and
 * launches the apply task. The largest body compares stored shortcut snapshots with the shortcuts
 * reported now for each package and user, and queues updates, removals and inserts on a
 * ChangeCollector.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.LauncherApps;
import android.database.SQLException;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.UserHandle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.ColorUtils;

import dralalio.launcher.R;
import dralalio.launcher.shortcut.AddItemActivity;
import dralalio.launcher.theming.BackgroundTintView;
import dralalio.launcher.theming.WallpaperColorPalette;
import dralalio.launcher.theming.ContinuationDispatcher;
import dralalio.launcher.util.SwitchCaseException;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class ThemeColorLambda extends LambdaBase implements UnaryCallback {
    // Selects which of the shared lambda bodies this instance runs.
    public final int classId;
    /**
     * The one value each body closes over; every branch casts it to its own type, so a classId
     * paired with a captured object of another type throws ClassCastException when that branch
     * runs.
     */
    public final Object captured;

    /**
     * Nothing checks i against the cases: an id above 28 reaches invoke's default branch, which
     * expects an AppWidgetProviderInfo argument and an AppEntry capture.
     */
    public ThemeColorLambda(int i, Object obj) {
        super(1);
        this.classId = i;
        this.captured = obj;
    }

    /**
     * Colour 0 means the default colour: it is painted with defaultColor, but the selection test
     * uses the raw value. With selection.value 0 and color 0, the swatch shows defaultColor and is
     * drawn by SelectedSwatchDrawable. Any other colour that does not equal selection.value gets a
     * ScaledSwatchDrawable instead.
     */
    public static final Drawable swatchDrawable(int defaultColor, IntHolder selection, int color) {
        if (color != 0) {
            defaultColor = color;
        }
        return color == selection.value ? new SelectedSwatchDrawable(defaultColor)
                : new ScaledSwatchDrawable(defaultColor, 0.9166667F);
    }

    /** {@link #swatchDrawable} under the name ColorGridItem calls it by (its wallpaper-colour swatch, colour 0). */
    public static final Drawable makeSwatchDrawable(int defaultColor, IntHolder selection, int color) {
        return swatchDrawable(defaultColor, selection, color);
    }

    /**
     * Handles a tap on a swatch. The old and new swatches are redrawn only when the colour
     * changes, but the apply task is launched even when the same swatch is tapped again.
     */
    public static final void selectSwatch(int defaultColor, int color, ThemeColorPicker settings,
            PreferenceScreenBuilder builder, List swatchViews, Map imageViews, IntHolder selection,
            CoroutineScope scope) {
        // Every swatch stops taking clicks before anything else happens, so no second tap can
        // start while this one is applied; nothing in this method turns clicking back on.
        for (View view : (List<View>) swatchViews) {
            view.setClickable(false);
        }
        int previous = selection.value;
        if (color != previous) {
            // selection.value must be updated before either redraw, because swatchDrawable
            // compares against it. Example: previous 0, tap red: red is redrawn as selected, then
            // the colour-0 swatch is redrawn scaled in defaultColor.
            selection.value = color;
            ImageView selectedView = (ImageView) imageViews.get(color);
            if (selectedView != null) {
                selectedView.setImageDrawable(swatchDrawable(defaultColor, selection, selection.value));
            }
            ImageView previousView = (ImageView) imageViews.get(previous);
            if (previousView != null) {
                previousView.setImageDrawable(swatchDrawable(defaultColor, selection, previous));
            }
        }
        CoroutineBuilders.launch(scope, null, new ApplyThemeColorTask(builder, settings, selection, null), 3);
    }

    /**
     * Inflates one grid item per option and gives each a generated view id. Views are added to the
     * layout first, and the Flow helper gets the collected ids at the end, which places them in
     * option order.
     */
    public static final void addSwatches(Map imageViews, List swatchViews, int defaultColor, IntHolder selection,
            PreferenceScreenBuilder builder, ThemeColorPicker settings, ConstraintLayout layout, List options,
            LifecycleHost host) {
        Flow flow = (Flow) layout.findViewById(R.id.grid_flow);
        int[] ids = new int[options.size()];
        int index = 0;
        for (Object item : options) {
            int nextIndex = index + 1;
            // index counts up from 0, so it can go negative only after an int overflow; the guard
            // throws before ids is indexed with a bad value.
            if (index < 0) {
                ArgumentChecks.throwIndexOverflow();
                throw null;
            }
            ColorOption option = (ColorOption) item;
            int color = option.color;
            View view = LayoutInflater.from(layout.getContext()).inflate(R.layout.theme_color_grid_item, layout, false);
            // ids has exactly options.size() slots and index advances once per option, so each
            // generated id fills the slot for its position.
            view.setId(ids[index] = View.generateViewId());
            ImageView imageView = (ImageView) view.findViewById(R.id.color_image_view);
            imageView.setContentDescription(option.label);
            imageView.setImageDrawable(swatchDrawable(defaultColor, selection, color));
            // imageViews is keyed by colour, so when two options share a colour the later view
            // replaces the earlier one, and selectSwatch redraws only that later view.
            imageViews.put(color, imageView);
            layout.addView(view);
            // Each listener captures the same shared map, list and selection holder, so a tap in
            // either grid can redraw swatches in both.
            view.setOnClickListener(new SwatchClickListener(color, defaultColor, settings, builder, swatchViews,
                    imageViews, selection, host));
            swatchViews.add(view);
            index = nextIndex;
        }
        flow.setReferencedIds(ids);
    }

    /**
     * {@link #addSwatches} under the name ColorGridItem calls it by: one grid of the theme colour page (the
     * wallpaper's and the system's colours, or the preset hues), its swatches' work run in the sheet's
     * {@code scope}.
     */
    public static final void populateColorGrid(Map imageViews, List swatchViews, int defaultColor,
            IntHolder selection, PreferenceScreenBuilder builder, ThemeColorPicker settings, ConstraintLayout layout,
            List options, ImageScope scope) {
        // Only wraps scope in a LifecycleHost; the rest is addSwatches unchanged.
        addSwatches(imageViews, swatchViews, defaultColor, selection, builder, settings, layout, options,
                new LifecycleHost(scope));
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.classId;
        Object obj2 = this.captured;
        // Ids 0, 2, 6, 10, 14, 17, 22 and 25 go to buildDialog; 4, 19 and 21 to onViewClicked; 9
        // and 20 to buildScreen; 15 and 16 to onToggle; 26 to 28 to onCompletion. The cases that
        // return a value (8, 11, 12, 13, 15, 16, default) return it directly; all others fall
        // through to Unit.
        switch (i) {
            case 0:
                buildDialog((AppContext) obj);
                break;
            // Here the argument is the receiver and the capture is the item handed to it, the
            // reverse of most cases.
            case 1:
                ((ItemReceiver) obj).receive((ReceivedItem) obj2);
                break;
            case 2:
                buildDialog((AppContext) obj);
                break;
            case 3:
                ((Releasable) obj).release();
                break;
            case 4:
                onViewClicked((View) obj);
                break;
            case 5:
                ((BackgroundTintView) obj2).setShowTint((Boolean) obj);
                break;
            case 6:
                buildDialog((AppContext) obj);
                break;
            case 7:
                CalendarWeatherItem calendarWeatherItem = (CalendarWeatherItem) obj;
                HomeViewState viewState = (HomeViewState) obj2;
                // The suggestions value is cleared before the calendar/weather item is reported as
                // removed.
                viewState.setSuggestionsHsi(null);
                viewState.updateHsi(calendarWeatherItem, ChangeType.REMOVE);
                break;
            case 8:
                IconRequest foundItem = (IconRequest) obj;
                SearchHintItem hintRow = (SearchHintItem) obj2;
                // Builds a new row that keeps the old row's over and priority and puts in the
                // found item, leaving the captured row unchanged.
                return new SearchHintItem(hintRow.over, foundItem, hintRow.priority);
            case 9:
                buildScreen((PreferenceScreenBuilder) obj);
                break;
            case 10:
                buildDialog((AppContext) obj);
                break;
            case 11:
                FeedRow detailsEvent = (FeedRow) obj;
                AppsListener detailsRepository = (AppsListener) obj2;
                Details details = (Details) detailsEvent.details;
                return detailsRepository.findItem(details, true);
            case 12: {
                String query = (String) obj;
                WebSuggestion suggestion = (WebSuggestion) obj2;
                boolean differs;
                // A missing suggestion always counts as different. Lower-casing with Locale.ROOT
                // keeps the comparison independent of the device language; "Cats" against a stored
                // "cats" gives false.
                if (suggestion != null) {
                    Locale locale = Locale.ROOT;
                    differs = !Intrinsics.areEqual(query.toLowerCase(locale), suggestion.query.toLowerCase(locale));
                } else {
                    differs = true;
                }
                return differs;
            }
            case 13: {
                String query = (String) obj;
                FieldSpec searchEngine = (FieldSpec) obj2;
                // The query is trimmed and then percent-encoded, and the engine's name is used as
                // the format template. Example: " a b " becomes "a%20b" in place of the template's
                // first format specifier. The returned suggestion keeps the untrimmed query.
                Object[] args = Arrays.copyOf(new Object[]{Uri.encode(StringsKt.trim((CharSequence) query).toString())}, 1);
                String url = String.format(searchEngine.name, args);
                return new WebSuggestion(query, url);
            }
            case 14:
                buildDialog((AppContext) obj);
                break;
            case 15:
                return onToggle((Boolean) obj);
            case 16:
                return onToggle((Boolean) obj);
            case 17:
                buildDialog((AppContext) obj);
                break;
            case 18: {
                ChangeCollector changeCollector = (ChangeCollector) obj;
                LauncherViewModel launcherViewModel = (LauncherViewModel) obj2;
                Logger.log("updatingShortcuts of packages: " + launcherViewModel.ids);
                // Handles each package-and-user key separately. A key whose snapshots cannot be
                // read, or whose user serial gives no UserHandle, produces no changes.
                for (PackageUserKey packageUserKey : (Set<PackageUserKey>) launcherViewModel.ids) {
                    long userSerial = packageUserKey.userId;
                    UserHandle userHandle = ((UserHandleResolver) launcherViewModel.dispatcher).getUserHandle(userSerial);
                    ArrayList snapshots;
                    try {
                        snapshots = ((ShortcutDao) launcherViewModel.database)
                                .getShortcutSnapshots(packageUserKey.secret, userSerial);
                    } catch (Exception e) {
                        ErrorReporter.logError(e);
                        continue;
                    }
                    if (userHandle != null) {
                        ShortcutCallback shortcutCallback = (ShortcutCallback) launcherViewModel.scope;
                        ArrayList queryShortcuts = ShortcutCallback.queryShortcuts(shortcutCallback,
                                shortcutCallback.queryFlags, packageUserKey.secret, userHandle, null, 24);
                        // An empty result with no shortcut access ends the whole callback, not
                        // just this key, so any keys not yet visited are left unprocessed.
                        if (queryShortcuts.isEmpty() && !shortcutCallback.hasShortcutAccess()) {
                            return Unit.INSTANCE;
                        }
                        // A copy of the current shortcuts serves as the pool of not-yet-matched
                        // items; whatever is left in it after all snapshots are checked is treated
                        // as new.
                        ArrayList arrayList2 = new ArrayList(queryShortcuts);
                        ShortcutFactory shortcutFactory = launcherViewModel.settings;
                        ShortcutDao customIconDao = launcherViewModel.database;
                        for (LaunchableItem launchableItem : (ArrayList<LaunchableItem>) snapshots) {
                            Iterator it2 = arrayList2.iterator();
                            int matchIndex = -1;
                            int i3 = 0;
                            // Each snapshot is compared by id against every pool entry. If several
                            // entries share the id, each one can queue an update, and matchIndex
                            // ends on the last of them.
                            while (it2.hasNext()) {
                                Object next = it2.next();
                                int i5 = i3 + 1;
                                if (i3 < 0) {
                                    ArgumentChecks.throwIndexOverflow();
                                    throw null;
                                }
                                LaunchableItem launchableItem2 = (LaunchableItem) next;
                                if (Intrinsics.areEqual(launchableItem.getId(), launchableItem2.getId())) {
                                    // An update is queued when the install time or the disabled
                                    // flag differs, or in every case when isEnabled is set.
                                    if (launchableItem.getFirstInstallTime() != launchableItem2.getFirstInstallTime()
                                            || launchableItem.isDisabled() != launchableItem2.isDisabled()
                                            || launcherViewModel.isEnabled) {
                                        try {
                                            String packageName = launchableItem.getPackageName();
                                            String shortcutId = launchableItem.getId();
                                            long itemUserSerial = launchableItem.getUserSerial();
                                            ShortcutEntity shortcut = ((ShortcutDao) customIconDao)
                                                    .getShortcut(itemUserSerial, packageName, shortcutId);
                                            if (shortcut != null) {
                                                ShortcutEntity createEntity = ShortcutFactory.createEntity(shortcutFactory,
                                                        launchableItem2, 8);
                                                // copyEntity receives the stored entity and the
                                                // entity just built from the current shortcut before
                                                // the new one is queued for insert; a missing stored
                                                // row is only logged.
                                                shortcutFactory.copyEntity(shortcut, createEntity);
                                                changeCollector.insertItem(createEntity);
                                            } else {
                                                ErrorReporter.logError(new IllegalStateException("oldShortcutEntity is null"));
                                            }
                                        } catch (SQLException e2) {
                                            ErrorReporter.logError(e2);
                                        }
                                    }
                                    matchIndex = i3;
                                }
                                i3 = i5;
                            }
                            if (matchIndex >= 0) {
                                // Only the matched entry leaves the pool, so it is not inserted
                                // again at the end.
                                arrayList2.remove(matchIndex);
                            } else {
                                try {
                                    String packageName = launchableItem.getPackageName();
                                    String shortcutId = launchableItem.getId();
                                    long itemUserSerial = launchableItem.getUserSerial();
                                    Integer shortcutRowId = ((ShortcutDao) customIconDao)
                                            .getShortcutRowId(itemUserSerial, packageName, shortcutId);
                                    // A snapshot with no current match is queued as Details(rowId,
                                    // 2) only when its row is still found in the database.
                                    // Example: snapshots {A, B} and current {A, C}: A matches and
                                    // leaves the pool, B is submitted by row id, and C is left
                                    // over for insertion.
                                    if (shortcutRowId != null) {
                                        int intValue = shortcutRowId;
                                        changeCollector.submit(new Details(intValue, 2));
                                    }
                                } catch (SQLException e3) {
                                    ErrorReporter.logError(e3);
                                }
                            }
                        }
                        if (!arrayList2.isEmpty()) {
                            Logger.debug("added: %s", arrayList2);
                            for (LaunchableItem launchableItem : (ArrayList<LaunchableItem>) arrayList2) {
                                try {
                                    // Each leftover shortcut is inserted in its own try block, so
                                    // one failure does not stop the rest.
                                    changeCollector.insertItem(ShortcutFactory.createEntity(shortcutFactory,
                                            launchableItem, 12));
                                } catch (Exception e4) {
                                    ErrorReporter.logError(e4);
                                }
                            }
                        }
                    }
                }
                break;
            }
            case 19:
                // the font chooser's "Add custom font" button: its sheet hands the page, not a view
                onViewClicked(obj instanceof View ? (View) obj : null);
                break;
            case 20:
                buildScreen((PreferenceScreenBuilder) obj);
                break;
            case 21:
                onViewClicked((View) obj);
                break;
            case 22:
                buildDialog((AppContext) obj);
                break;
            case 23:
                ((List) ((SearchQuery2) obj2).parts).add(new CodePoint(((Number) obj).intValue()));
                break;
            case 24:
                OutputStream outputStream = (OutputStream) obj;
                ((Bitmap) obj2).compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                break;
            case 25:
                buildDialog((AppContext) obj);
                break;
            case 26:
                onCompletion((Throwable) obj);
                break;
            case 27:
                onCompletion((Throwable) obj);
                break;
            case 28:
                onCompletion((Throwable) obj);
                break;
            default:
                // Returns whether the widget provider's package equals the captured app's package.
                return Intrinsics.areEqual(((AppWidgetProviderInfo) obj).provider.getPackageName(),
                        ((AppEntry) obj2).launcherInfo.getComponentName().getPackageName());
        }
        return Unit.INSTANCE;
    }

    /**
     * Fills in a dialog builder for each dialog id routed here from invoke. Id 25 has no case of
     * its own and gets the default domain-verification dialog.
     */
    public final void buildDialog(AppContext alertDialogBuilder) {
        int i = this.classId;
        Object obj = this.captured;
        switch (i) {
            case 0:
                // The inner call sets title and message, and its result is passed on to message;
                // the continue button runs a PromptButtonAction bound to the captured purchase
                // flow.
                AppContext.message(alertDialogBuilder,
                        AppContext.titleAndMessage(alertDialogBuilder, R.string.account_please_enter_email,
                                R.string.purchase_email_required), false, false, 6);
                AppContext.positiveButton(alertDialogBuilder, alertDialogBuilder.getString(R.string.button_continue),
                        null, false, false, false, new PromptButtonAction((PurchaseFlow) obj, null, 5), 30);
                return;
            case 2:
                alertDialogBuilder.setTitle(alertDialogBuilder.getString(R.string.pro_feature_discovered));
                alertDialogBuilder.setContent(R.layout.dialog_content_large_image, (DialogContent) obj);
                alertDialogBuilder.setOnDialogClosed(null);
                return;
            case 6:
                AppContext.message(alertDialogBuilder,
                        AppContext.titleAndMessage(alertDialogBuilder, R.string.dialog_no_favorites_title,
                                R.string.add_to_favorites_explanation), false, false, 6);
                AppContext.positiveButton(alertDialogBuilder,
                        alertDialogBuilder.getString(R.string.dialog_no_favorites_positive), null, false, false, false,
                        null, 62);
                // Only the negative button gets an action, a suspend lambda bound to the captured
                // overlay controller; the positive button just closes the dialog.
                AppContext.negativeButton(alertDialogBuilder,
                        alertDialogBuilder.getString(R.string.dialog_no_favorites_negative),
                        new ActionSuspendLambda((OverlayController) obj, null, 0), 2);
                return;
            case 10:
                // Unlike id 22, this dialog can be dismissed without an answer.
                alertDialogBuilder.cancelable = true;
                AppContext.message(alertDialogBuilder,
                        AppContext.titleAndMessage(alertDialogBuilder, R.string.deep_search, R.string.deep_search_description),
                        false, false, 6);
                alertDialogBuilder.setContent(R.layout.dialog_content_large_image, ((DeepSearchPrompt) obj).content);
                alertDialogBuilder.setOnDialogClosed(null);
                return;
            case 14:
                alertDialogBuilder.setTitle(alertDialogBuilder.getString(R.string.dialog_app_link_title));
                // Shows a fixed test link; LinkTestHandler with the captured model host handles
                // the result.
                AnalyticsLogger.showLinkDialog(alertDialogBuilder, null, null, "https://launcher.example/app-link/test",
                        0, 0, false, null, null, new LinkTestHandler(2, (ModelHost) obj), null, 1531);
                return;
            case 17: {
                alertDialogBuilder.setTitle(alertDialogBuilder.getString(R.string.app_options_add_to_home_screen));
                AddItemActivity activity = (AddItemActivity) obj;
                LauncherApps.PinItemRequest pinRequest = activity.pinRequest;
                // Type 1 shows the shortcut preview and type 2 the widget preview. Any other type
                // throws SwitchCaseException before a button is added, and the type is read again
                // from the request for that exception.
                int requestType = LauncherAppsUtils.getRequestType(pinRequest);
                if (requestType != 1) {
                    if (requestType != 2) {
                        throw new SwitchCaseException(LauncherAppsUtils.getRequestType(activity.pinRequest));
                    }
                    alertDialogBuilder.setContent(R.layout.dialog_content_widget_preview,
                            new PinPreviewBinder(activity, 1));
                } else {
                    alertDialogBuilder.setContent(R.layout.dialog_content_shortcut_preview,
                            new PinPreviewBinder(activity, 0));
                }
                AppContext.positiveButton(alertDialogBuilder, alertDialogBuilder.getString(R.string.button_okay), null,
                        false, false, false, null, 62);
                alertDialogBuilder.setOnDialogClosed(null);
                return;
            }
            case 22:
                alertDialogBuilder.setTitle(alertDialogBuilder.getString(R.string.analytics_request_data));
                // Not cancelable, so the dialog can only close through its own buttons; confirming
                // runs a SuspendLambda bound to the captured analytics controller.
                alertDialogBuilder.cancelable = false;
                alertDialogBuilder.setOnConfirm(new SuspendLambda((UsageAnalyticsController) obj, null, 9));
                return;
            default:
                alertDialogBuilder.setTitle(alertDialogBuilder.getString(R.string.deep_links_check_title));
                // The captured map is added to the message through its toString form.
                AppContext.message(alertDialogBuilder, "Verification status for domains: " + ((Map) obj),
                        false, true, 2);
                AppContext.positiveButton(alertDialogBuilder, "Change open by default", null, false, false, false,
                        new OpenSettingsAction(2, null), 30);
                alertDialogBuilder.setOnDialogClosed(null);
                return;
        }
    }

    /**
     * Runs when a task finishes, with the Throwable as its argument; none of the branches reads
     * it.
     */
    public final void onCompletion(Throwable th) {
        int i = this.classId;
        Object obj = this.captured;
        switch (i) {
            case 26:
                ((ViewPropertyAnimator) obj).setListener(null).cancel();
                return;
            case 27:
                ((CancellationSignal) obj).cancel();
                return;
            default: {
                ThreadSafeSetter threadSafeSetter = (ThreadSafeSetter) obj;
                // done is read and set under the same lock, so this branch calls owner.release at
                // most once for a given setter. release itself runs after the lock is dropped.
                synchronized (threadSafeSetter.lock) {
                    if (threadSafeSetter.done) {
                        return;
                    }
                    threadSafeSetter.done = true;
                    threadSafeSetter.callback = null;
                }
                threadSafeSetter.owner.release(threadSafeSetter);
                return;
            }
        }
    }

    /**
     * Builds a preference screen: id 9 the web search suggestion engine chooser, and the default
     * branch (id 20) the theme colour page.
     */
    public final void buildScreen(PreferenceScreenBuilder builder) {
        int i = this.classId;
        Object obj = this.captured;
        switch (i) {
            case 9: {
                builder.setTitle(builder.getString(R.string.web_search_suggestions));
                builder.key = "webSearchSuggestions";
                builder.setDescription(builder.getString(R.string.web_search_suggestions_description_sentence), false);
                FieldSpec[] engines = new FieldSpec[3];
                WebSearchSettings suggestionSettings = (WebSearchSettings) obj;
                // The three engines come from registry keys -1, 0 and 1, in that order.
                engines[0] = suggestionSettings.engines.get(-1);
                SearchEngineRegistry registry = suggestionSettings.engines;
                engines[1] = registry.get(0);
                engines[2] = registry.get(1);
                ArrayList list = CollectionsKt.arrayListOf(engines);
                // The stored engine id defaults to -1. An engine's radio item is checked when its
                // number equals that id, and each item is keyed by the engine's number.
                int selectedId = suggestionSettings.preferences
                        .getInt("dralalio.launcher.key.WEB_SEARCH_SUGGESTIONS_ENGINE", -1);
                for (FieldSpec engine : (ArrayList<FieldSpec>) list) {
                    AnalyticsLogger.addRadioItem(builder, engine.number, builder.getString(engine.type), null,
                            new TintedIconSpec(engine.label, engine.flags, null), null, engine.number == selectedId, false,
                            null, 212);
                }
                AnalyticsLogger.setOnItemSelected(builder, new OnboardingController(22, suggestionSettings));
                return;
            }
            default: {
                builder.setTitle(builder.getString(R.string.pref_theme_color));
                builder.key = "themeColor";
                builder.fullWidth = true;
                ThemeColorPicker settings = (ThemeColorPicker) obj;
                WallpaperColorPalette palette = ((ContinuationDispatcher) settings.colorSource).wallpaperPalette;
                Context context = builder.context;
                // themeColor is the default colour, shown as the colour-0 swatch. Each option
                // below that equals it is skipped, so the default does not appear twice.
                int themeColor = ThemeColors.resolveThemeColor(context, palette);
                WallpaperColorPalette currentPalette = ((ContinuationDispatcher) settings.colorSource).wallpaperPalette;
                ArrayList wallpaperOptions = new ArrayList<>();
                int primaryColor = currentPalette.primaryColor;
                if (primaryColor != themeColor) {
                    wallpaperOptions.add(new ColorOption(primaryColor, "Wallpaper color 1"));
                }
                Integer secondaryColor = currentPalette.secondaryColor;
                if (secondaryColor != null && secondaryColor.intValue() != themeColor) {
                    wallpaperOptions.add(new ColorOption(secondaryColor.intValue(), "Wallpaper color 2"));
                }
                Integer tertiaryColor = currentPalette.tertiaryColor;
                if (tertiaryColor != null && tertiaryColor.intValue() != themeColor) {
                    wallpaperOptions.add(new ColorOption(tertiaryColor.intValue(), "Wallpaper color 3"));
                }
                // The system accent colours are added only when BuildFlags.isMaterialYou is set,
                // and each one is checked against themeColor like the wallpaper colours.
                if (BuildFlags.isMaterialYou) {
                    int accentPrimary = SystemAccentColors.primary(context);
                    int accentTertiary = SystemPaletteColors.tertiary(context);
                    int accentSecondary = SystemPaletteColors.secondary(context);
                    if (accentPrimary != themeColor) {
                        wallpaperOptions.add(new ColorOption(accentPrimary, "Material You color 1"));
                    }
                    if (accentSecondary != themeColor) {
                        wallpaperOptions.add(new ColorOption(accentSecondary, "Material You color 2"));
                    }
                    if (accentTertiary != themeColor) {
                        Oklch primaryHct = MathUtils.hctFromArgb(accentPrimary);
                        Oklch tertiaryHct = MathUtils.hctFromArgb(accentTertiary);
                        // min(360 - |d|, |d|) is the shortest distance around the hue circle, and
                        // dividing by 180 maps it to 0..1. Hues 350 and 5 give 15/180 = 0.083, so
                        // the colour is added; hues 10 and 20 give 10/180 = 0.056, so it is
                        // skipped.
                        double d = primaryHct.hue - tertiaryHct.hue;
                        // Only offer the third accent when its hue is clearly apart from the first.
                        if (!(Math.min(360.0 - Math.abs(d), Math.abs(d)) / 180.0 <= 0.063)) {
                            wallpaperOptions.add(new ColorOption(accentTertiary, "Material You color 3"));
                        }
                    }
                }
                ArrayList presetOptions = new ArrayList<>();
                // The grey preset has zero chroma, so its hue does not matter.
                int gray = new Oklch(0.83, 0.0, 0.0).toArgb();
                presetOptions.add(new ColorOption(gray, "Gray"));
                HueSwatch[] swatches = {new HueSwatch(29.0, "Red"), new HueSwatch(63.0, "Orange"),
                        new HueSwatch(102.0, "Yellow"), new HueSwatch(131.0, "Green"),
                        new HueSwatch(181.0, "Turquoise"), new HueSwatch(240.0, "Blue"),
                        new HueSwatch(273.0, "Indigo"), new HueSwatch(321.0, "Purple")};
                float[] hsl = new float[3];
                // Runs once for each of the eight hue swatches. The hsl array is reused on every
                // pass, because colorToHSL overwrites all three values before saturation and
                // lightness are set to 0.75 and 0.64.
                for (int index = 0; index < 8; index++) {
                    HueSwatch swatch = swatches[index];
                    double hue = swatch.hue;
                    ColorUtils.colorToHSL(new Oklch(0.6, 0.1, hue).toArgb(), hsl);
                    hsl[1] = 0.75F;
                    hsl[2] = 0.64F;
                    // Keeps the first two components of the HSL-adjusted color and restores the preset hue.
                    int argb = Oklch.copy(MathUtils.hctFromArgb(ColorUtils.HSLToColor(hsl)),
                            0.0, 0.0, hue, 3).toArgb();
                    presetOptions.add(new ColorOption(argb, swatch.label));
                }
                IntHolder selection = new IntHolder();
                // A stored 0 means there is no override, which selects the default swatch.
                selection.value = ((SharedPreferences) settings.preferences)
                        .getInt("dralalio.launcher.key.THEME_COLOR_OVERRIDE", 0);
                boolean known = true;
                if (selection.value != 0) {
                    known = false;
                    for (Object option : wallpaperOptions) {
                        if (((ColorOption) option).color == selection.value) {
                            known = true;
                            break;
                        }
                    }
                    if (!known) {
                        for (Object option : presetOptions) {
                            if (((ColorOption) option).color == selection.value) {
                                known = true;
                                break;
                            }
                        }
                    }
                }
                // A stored non-zero colour found in neither list is added as an extra wallpaper
                // option so it still has a swatch to show as selected. This includes an override
                // equal to themeColor, since that colour was left out of both lists above.
                if (!known) {
                    wallpaperOptions.add(new ColorOption(selection.value, "Previous wallpaper color"));
                }
                // A single map, view list and selection holder are shared by both grids, which is
                // what lets one selection redraw swatches in either.
                LinkedHashMap imageViews = new LinkedHashMap<>();
                ArrayList swatchViews = new ArrayList<>();
                builder.setContent(R.layout.content_view_theme_color_grid,
                        new ColorGridItem(imageViews, swatchViews, wallpaperOptions, presetOptions, themeColor,
                                selection, builder, settings));
                return;
            }
        }
    }

    /**
     * Click handlers: id 4 opens the system date settings, id 19 starts the font import, and the
     * default branch (id 21) turns sync off.
     */
    public final void onViewClicked(View view) {
        int i = this.classId;
        Object obj = this.captured;
        switch (i) {
            case 4: {
                Intent intent = new Intent("android.settings.DATE_SETTINGS");
                // The clicked view is passed along with the intent; for id 19 it may be null, as
                // invoke's comment explains.
                CalendarLauncher.open(((CalendarTileAdapter) obj).context, intent, view);
                return;
            }
            case 19: {
                FontImporter fontImporter = (FontImporter) obj;
                FontDialogAction fontPickAction = new FontDialogAction(fontImporter.getManager(), fontImporter, 0);
                // The font action is built from the importer's manager and run through its owner,
                // not in this call.
                AnalyticsLogger.runAsync(fontImporter.getOwner(), fontPickAction);
                return;
            }
            default:
                ((AccountRepository) obj).preferences.setSyncEnabled(false);
                return;
        }
    }

    /**
     * Returns whether a switch may take the new value z.
     */
    public final Boolean onToggle(boolean z) {
        int i = this.classId;
        Object obj = this.captured;
        switch (i) {
            case 15: {
                FeaturesPreferenceScreen toggleHost = (FeaturesPreferenceScreen) obj;
                boolean accepted;
                LockScreenActionHandler controller;
                // Only a real change to on that needs confirmation is held back: the confirm
                // action is launched and false is returned. Example: currently off, z true,
                // confirmation required gives false; turning it off always gives true.
                if (((LockScreenActionHandler) toggleHost.lockScreenState).isEnabled() != z
                        && (controller = (LockScreenActionHandler) toggleHost.lockScreenState).requiresConfirmation()
                        && z) {
                    ConfirmEnableAction action = new ConfirmEnableAction(14, controller);
                    AnalyticsLogger.runAsync(controller.owner, action);
                    accepted = false;
                } else {
                    accepted = true;
                }
                return accepted;
            }
            default: {
                LookPreferenceScreen screen = (LookPreferenceScreen) obj;
                ((ActivityLauncher) screen.themeHelper.theme.calendarSource).dispatchEvent(screen.themeHelper.theme.kind);
                return Boolean.TRUE;
            }
        }
    }
}
