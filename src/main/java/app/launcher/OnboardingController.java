/*
 * Bundles many small two-argument callbacks into one object: the constructor stores an integer
 * selector and one captured object, and invoke switches on the selector, casts its two arguments
 * and the captured object to the types that branch expects, and either handles the case inline or
 * forwards to one of five helpers grouped by argument shape (dialog results, engine ids, dialog
 * view binding, item actions, clicks and taps). Many branches launch a coroutine task in a scope
 * taken from an argument or the captured object and return Unit at once. Case 0 builds a binding
 * object, case 5 returns the captured object, and the default case returns whether an activity
 * launch succeeded. The selector and the captured object's runtime type must agree, or the casts
 * throw ClassCastException.
 */
package app.launcher;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Unit;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import dralalio.launcher.R;
import dralalio.launcher.dialog.DialogManagerImpl;
import dralalio.launcher.theming.ColorPalette;
import dralalio.launcher.theming.ThemeController;
import dralalio.launcher.ui.PermissionUsageActivity;
import dralalio.launcher.util.exception.ActivityLaunchFailedException;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.Collection;

// Several unrelated two-argument callbacks share this class; classId selects which one runs.
public final class OnboardingController extends LambdaBase implements TwoArgFunction {
    /**
     * Fixed for the object's lifetime and read by invoke and by every helper. Each helper's
     * default branch handles the selectors that invoke forwards to it but that its own switch does
     * not list, so adding a selector means updating both switches.
     */
    public final int classId;
    /**
     * The single piece of captured state, whose runtime type depends on classId: OnboardingState
     * for 1, a possibly null CancellableJob for 25, and a possibly null TwoArgFunction for 8.
     */
    public final Object captured;

    public OnboardingController(int i, Object obj) {
        // Passes the arity 2 to the base class, matching the two parameters of invoke.
        super(2);
        this.classId = i;
        this.captured = obj;
    }

    /**
     * Reached from invoke for selectors 1, 25 and 26. Selector 26 falls to the default branch,
     * which finishes the captured activity whatever the result is.
     */
    public final void onDialogResult(DialogResult dialogResult) {
        int i = this.classId;
        Object obj = this.captured;
        switch (i) {
            case 1:
                // Only a POSITIVE result acts; any other result returns without changes.
                if (dialogResult == DialogResult.POSITIVE) {
                    OnboardingState onboardingState = (OnboardingState) obj;
                    ((OnboardingController2) onboardingState.controller).enableFlag(8L);
                    // The flag is enabled on the controller before the next page is built from the
                    // host's context and shown.
                    onboardingState.showPage(new OnboardingPage(onboardingState.host.context));
                    return;
                }
                return;
            case 25:
                // A null captured job makes selector 25 a no-op instead of throwing.
                CancellableJob cancellableJob = (CancellableJob) obj;
                if (cancellableJob != null) {
                    cancellableJob.invoke();
                    return;
                }
                return;
            // Selector 26 finishes the captured PermissionUsageActivity.
            default:
                ((PermissionUsageActivity) obj).finish();
                return;
        }
    }

    /**
     * Reached for selectors 6 and 22; id is the unboxed Number that invoke received as its second
     * argument.
     */
    public final void onEngineSelected(int id) {
        int i = this.classId;
        Object obj = this.captured;
        switch (i) {
            case 6:
                // Selector 6 ignores id and only clears the kind of the pending dialog, if there
                // is one.
                PendingDialog pendingDialog = ((DialogManagerImpl) ((DialogListLoader) obj).dialogManager).getPendingDialog();
                if (pendingDialog != null) {
                    pendingDialog.kind = null;
                    return;
                }
                return;
            default:
                // Any id other than -1 is confirmed first: id 3, for example, is wrapped in an
                // EngineChangeAction and shown through a confirmation dialog instead of being
                // saved here.
                if (id != -1) {
                    WebSearchSettings settings = (WebSearchSettings) obj;
                    EngineChangeAction action = new EngineChangeAction(settings, id);
                    // getClass() throws NullPointerException if settings is null, so a null
                    // capture fails before the dialog is built.
                    settings.getClass();
                    ConfirmActionDialog callback = new ConfirmActionDialog(action, 1);
                    AnalyticsLogger.showDialog(settings.context, callback);
                    return;
                }
                // Only -1 is written directly under the engine key; apply() commits the edit
                // asynchronously.
                SharedPreferences.Editor edit = ((WebSearchSettings) obj).preferences.edit();
                edit.putInt("dralalio.launcher.key.WEB_SEARCH_SUGGESTIONS_ENGINE", id);
                edit.apply();
                return;
        }
    }

    /**
     * Reached for selectors 7, 9, 10, 12, 14 and 24; selector 24 takes the default branch.
     */
    public final void bindView(DialogHolder dialog, View view) {
        int i = this.classId;
        Object obj = this.captured;
        switch (i) {
            case 7:
                AppOptionsBuilder themeStep = (AppOptionsBuilder) obj;
                // Selector 7 tints the large FAB's icon and background from the current theme
                // palette.
                ImageView floatingActionButton = (FloatingActionButton) view.findViewById(R.id.large_fab);
                ColorPalette palette = ((ThemeController) themeStep.tileActions).getPalette();
                floatingActionButton.getDrawable().setTint(palette.iconColor);
                ViewCompatUtils.setBackgroundTint(floatingActionButton, palette.accentColor);
                return;
            case 9:
                // Selector 9 launches the title animation with the captured Function3, the view
                // and the dialog.
                CoroutineBuilders.launch(dialog.scope, null, new TitleAnimationTask(view, (kotlin.jvm.functions.Function3) obj, dialog, null), 3);
                return;
            case 10:
                TextView headerTextView = (TextView) view.findViewById(R.id.header_text_view);
                kotlin.jvm.internal.Ref.ObjectRef ref = new kotlin.jvm.internal.Ref.ObjectRef();
                ImageView imageView = (ImageView) view.findViewById(R.id.icon_image_view);
                View findViewById2 = view.findViewById(R.id.dots_color_button_group);
                View findViewById3 = view.findViewById(R.id.dots_shape_button_group);
                // Header and icon start fully transparent before the animation task receives them.
                headerTextView.setAlpha(0.0f);
                imageView.setAlpha(0.0f);
                MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) findViewById2;
                ActivityHost activityHost = dialog.host;
                StickerPackLoader dotsStep = (StickerPackLoader) obj;
                SharedPreferences settings = dotsStep.prefs;
                DotsPreview.Companion.getClass();
                DotsColor.Companion.getClass();
                DotsShape.Companion.getClass();
                DotsPreview dotsPreview = new DotsPreview(activityHost, dotsStep.getDotsSettings());
                MaterialButtonToggleGroup materialButtonToggleGroup2 = (MaterialButtonToggleGroup) findViewById3;
                // The preview goes into a shared ObjectRef so the launched task works with the
                // same preview through the reference.
                ref.element = dotsPreview;
                // Visibility 8 is View.GONE; the colour and shape titles and their toggle groups
                // are all removed from layout for this step.
                view.findViewById(R.id.dots_color_title).setVisibility(8);
                ((MaterialButtonToggleGroup) findViewById2).setVisibility(8);
                view.findViewById(R.id.dots_shape_title).setVisibility(8);
                ((MaterialButtonToggleGroup) findViewById3).setVisibility(8);
                CoroutineBuilders.launch(dialog.scope, null, new DotsAnimationTask(headerTextView, imageView, dotsStep, ref, null), 3);
                return;
            case 12:
                ViewGroup viewGroup = (ViewGroup) view.findViewById(R.id.content_wrapper);
                TextView textView = (TextView) viewGroup.findViewById(R.id.header_text_view);
                AppCompatTextView appCompatTextView = (AppCompatTextView) viewGroup.findViewById(R.id.content_text_view);
                ImageView imageView2 = (ImageView) viewGroup.findViewById(R.id.icon_image_view);
                View findViewById4 = viewGroup.findViewById(R.id.expand_button_image);
                // Selector 12 makes the wrapper transparent and hides the content text and expand
                // button before passing all of them to the expand animation task.
                viewGroup.setAlpha(0.0f);
                appCompatTextView.setVisibility(8);
                findViewById4.setVisibility(8);
                NotificationController expandStep = (NotificationController) obj;
                CoroutineBuilders.launch(dialog.scope, null, new ExpandAnimationTask(expandStep, imageView2, viewGroup, dialog, textView, appCompatTextView, findViewById4, null), 3);
                return;
            case 14:
                AppCompatImageView imageView3 = (AppCompatImageView) view.findViewById(R.id.icon_image_view);
                TextView textView2 = (TextView) view.findViewById(R.id.content_text_view);
                FeatureAware featureAware = (FeatureAware) obj;
                // The icon is loaded inside a coroutine, while the content text is set directly
                // from the captured target.
                CoroutineBuilders.launch(dialog.scope, null, new ShortcutIconLoadTask(featureAware, view, imageView3, null), 3);
                textView2.setText(featureAware.target);
                return;
            default:
                // Selector 24 fills two preview lines: the hybrid line uses the style from
                // applyStyle(false, false), the custom line the style from applyStyle(true,
                // false), and each joins the same sender string to its own preview string with the
                // concatenation_dot format.
                ViewGroup viewGroup2 = (ViewGroup) view.findViewById(R.id.content_wrapper);
                TextView textView3 = (TextView) viewGroup2.findViewById(R.id.header_text_view);
                ImageView imageView4 = (ImageView) viewGroup2.findViewById(R.id.icon_image_view);
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) viewGroup2.findViewById(R.id.content_text_view_hybrid);
                FontManager fontManager = (FontManager) obj;
                appCompatTextView2.setTypeface(fontManager.getFontSet().applyStyle(false, false).typeface);
                ActivityHost context = dialog.host;
                appCompatTextView2.setText(TextCleaner.format(context, R.string.concatenation_dot, R.string.notification_onboarding_button_preview_sender, R.string.font_hybrid_mode_enabled_preview, null, null, 24));
                AppCompatTextView appCompatTextView3 = (AppCompatTextView) viewGroup2.findViewById(R.id.content_text_view_custom);
                appCompatTextView3.setTypeface(fontManager.getFontSet().applyStyle(true, false).typeface);
                appCompatTextView3.setText(TextCleaner.format(context, R.string.concatenation_dot, R.string.notification_onboarding_button_preview_sender, R.string.font_hybrid_mode_disabled_preview, null, null, 24));
                // The wrapper stays transparent until FontPreviewUpdater, which receives both
                // preview views, runs.
                viewGroup2.setAlpha(0.0f);
                CoroutineBuilders.launch(dialog.scope, null, new FontPreviewUpdater(fontManager, textView3, dialog, imageView4, viewGroup2, appCompatTextView2, appCompatTextView3), 3);
                return;
        }
    }

    /**
     * Reached for selectors 3, 4, 11, 13, 19, 21, 23, 27 and 28; selector 28 takes the default
     * branch. The local i serves as a boolean for selector 11.
     */
    public final void runAction(TextItem item, View view) {
        int i = 0;
        int i2 = this.classId;
        Object obj = this.captured;
        switch (i2) {
            case 3:
                ScheduleStore calendarEventsReceiver = (ScheduleStore) obj;
                // Selector 3 runs the calendar permission coroutine in the captured store's
                // alarmScheduler scope.
                CoroutineBuilders.launch(calendarEventsReceiver.alarmScheduler, null, new CalendarPermissionCoroutine(calendarEventsReceiver, null), 3);
                return;
            case 4:
                ActionTile actionTile = (ActionTile) obj;
                // Selector 4 hands the tile to its own target function.
                actionTile.target.invoke(actionTile);
                return;
            case 11:
                NotificationsStep notificationsStep = (NotificationsStep) obj;
                // i becomes 1 only when the build flag allows runtime notification permission and
                // POST_NOTIFICATIONS is not yet granted. In that case the permission task runs
                // with the item; if the permission is granted or the flag is off, the notification
                // access dialog is shown instead.
                if ((BuildFlags.notificationPermissionSupported && !((PermissionManager) notificationsStep.permissionRequester).isGranted("android.permission.POST_NOTIFICATIONS"))) {
                    i = 1;
                }
                if (i != 0) {
                    CoroutineBuilders.launch(notificationsStep.profile, null, new NotificationPermissionTask((NotificationsStep) obj, item, null), 3);
                    return;
                } else {
                    AnalyticsLogger.showDialog(notificationsStep.target, new NotificationAccessDialog(22, (NotificationsStep) obj));
                    return;
                }
            case 13:
                PermissionStep permissionStep = (PermissionStep) obj;
                // The request block is built from the step and its host's context, then run by
                // RequestJob in the step's target scope.
                RequestBlock requestBlock = new RequestBlock(permissionStep, null, permissionStep.host.context);
                CoroutineBuilders.launch(permissionStep.target, null, new RequestJob(requestBlock, permissionStep, null), 3);
                return;
            case 19:
                HomeViewState state = (HomeViewState) obj;
                // Selector 19 clears both the in-memory flag and the stored preference, so the
                // tutorial flag reads false from either source.
                state.setShowMostUsedTutorial(false);
                PreferenceUtils.putBoolean(state.preferences, "dralalio.launcher.key.SHOW_MOST_USED_TUTORIAL", false);
                return;
            case 21:
                SetupStep setupStep = (SetupStep) obj;
                setupStep.getClass();
                // getClass() above acts as a null check before SetupTask is launched with false in
                // the step's kind scope.
                CoroutineBuilders.launch(setupStep.kind, null, new SetupTask(setupStep, false, null), 3);
                return;
            // Selector 23 refreshes icons with true and a WeakReference that holds null.
            case 23:
                ((ItemMapper) obj).refreshIcons(true, new java.lang.ref.WeakReference(null));
                return;
            case 27:
                InfoStep infoStep = (InfoStep) obj;
                // Selector 27 only null-checks the target and otherwise has no effect.
                infoStep.target.getClass();
                return;
            default:
                // Selector 28 launches an account sync in the repository's own context scope;
                // getClass() fails fast if the repository is null.
                AccountRepository accountRepository = ((PhoneOveruseSurveyController) obj).surveyHost;
                accountRepository.getClass();
                CoroutineBuilders.launch(accountRepository.context, null, new AccountSyncTask(accountRepository, null), 3);
                return;
        }
    }

    /**
     * Reached for selectors 16, 17 and 18; selector 18 takes the default branch.
     */
    public final void handleClick(TileHost tileHost, View view) {
        int i = this.classId;
        Object obj = this.captured;
        switch (i) {
            // Selector 16 casts the captured object through MediaRepository to
            // LauncherDefaultManager and passes the clicked view.
            case 16:
                ((LauncherDefaultManager) ((MediaRepository) obj)).openInPlayStore(view);
                return;
            case 17:
                ((ConnectivityChecker) obj).openNetworkSettings();
                return;
            default:
                // Selector 18 launches the refresh in the tile host's job scope, so the refresh
                // runs in that scope.
                CoroutineBuilders.launch(tileHost.job, null, new RefreshTask((RefreshController) obj, null), 3);
                return;
        }
    }

    /**
     * Reached for selectors 15 and 20; selector 20 takes the default branch.
     */
    public final void handleTap(DialogScope item, View view) {
        int i = this.classId;
        Object obj = this.captured;
        switch (i) {
            case 15:
                // The lifecycle scope of the captured host is cancelled when that lifecycle is
                // destroyed, which also cancels the tap task.
                CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope((ActivityHost) obj), null, new ItemTapTask(item, null), 3);
                return;
            // Selector 20 passes the tapped view to the captured setting's settings function.
            default:
                ((FeatureSetting) obj).settings.invoke(view);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Side-effect branches return this Unit. Case 0 returns a new binding, case 5 returns the
        // captured object and the default case returns a Boolean.
        Unit unit = Unit.INSTANCE;
        int i = this.classId;
        boolean z = false;
        Object obj3 = this.captured;
        switch (i) {
            case 0:
                // Argument order for selector 0 is model first, scope second; the stats come from
                // the captured tile.
                TileModel tileModel = (TileModel) obj;
                return new TileBinding((TileScope) obj2, tileModel, ((BounceTile) obj3).stats);
            case 1:
                onDialogResult((DialogResult) obj2);
                return unit;
            case 2:
                View view = (View) obj;
                TileKey tileKey = (TileKey) obj2;
                ScheduleStore.Companion.getClass();
                // Selector 2 opens the intent built from the key's target, passing the clicked
                // view, and then starts a refresh of the adapter.
                Intent createIntent = ScheduleStoreCompanion.createIntent(tileKey.target);
                CalendarTileAdapter adapter = (CalendarTileAdapter) obj3;
                CalendarLauncher.open(adapter.context, createIntent, view);
                CalendarTileAdapter.launchRefresh(adapter);
                return unit;
            case 3:
                runAction((TextItem) obj, (View) obj2);
                return unit;
            case 4:
                runAction((TextItem) obj, (View) obj2);
                return unit;
            case 5:
                // Selector 5 ignores both arguments and returns the captured object unchanged.
                return (ImageScope) obj3;
            case 6:
                onEngineSelected(((Number) obj2).intValue());
                return unit;
            case 7:
                bindView((DialogHolder) obj, (View) obj2);
                return unit;
            case 8:
                // Selector 8 requires exactly one selected item. For size 1, the callback, if it
                // is not null, receives obj and the single element; for sizes 0 or 2, an
                // IllegalStateException reports obj and the size.
                Collection collection = (Collection) obj2;
                if (collection.size() != 1) {
                    z = true;
                }
                if (!z) {
                    TwoArgFunction callback = (TwoArgFunction) obj3;
                    if (callback != null) {
                        callback.invoke(obj, ListUtils.first(collection));
                    }
                    return unit;
                }
                throw new IllegalStateException(("Single selection failed: Selection size of " + obj + " is " + collection.size() + " instead of 1").toString());
            case 9:
                bindView((DialogHolder) obj, (View) obj2);
                return unit;
            case 10:
                bindView((DialogHolder) obj, (View) obj2);
                return unit;
            case 11:
                runAction((TextItem) obj, (View) obj2);
                return unit;
            case 12:
                bindView((DialogHolder) obj, (View) obj2);
                return unit;
            case 13:
                runAction((TextItem) obj, (View) obj2);
                return unit;
            case 14:
                bindView((DialogHolder) obj, (View) obj2);
                return unit;
            case 15:
                handleTap((DialogScope) obj, (View) obj2);
                return unit;
            case 16:
                handleClick((TileHost) obj, (View) obj2);
                return unit;
            case 17:
                handleClick((TileHost) obj, (View) obj2);
                return unit;
            case 18:
                handleClick((TileHost) obj, (View) obj2);
                return unit;
            case 19:
                runAction((TextItem) obj, (View) obj2);
                return unit;
            case 20:
                handleTap((DialogScope) obj, (View) obj2);
                return unit;
            case 21:
                runAction((TextItem) obj, (View) obj2);
                return unit;
            case 22:
                onEngineSelected(((Number) obj2).intValue());
                return unit;
            case 23:
                runAction((TextItem) obj, (View) obj2);
                return unit;
            case 24:
                bindView((DialogHolder) obj, (View) obj2);
                return unit;
            case 25:
                onDialogResult((DialogResult) obj2);
                return unit;
            case 26:
                onDialogResult((DialogResult) obj2);
                return unit;
            case 27:
                runAction((TextItem) obj, (View) obj2);
                return unit;
            case 28:
                runAction((TextItem) obj, (View) obj2);
                return unit;
            default:
                // Any selector not listed, such as 29, launches a fixed package and activity as a
                // launcher MAIN intent from the given view.
                View view2 = (View) obj;
                WeatherWidget weatherWidget = (WeatherWidget) obj3;
                WeatherLauncher weatherLauncher = (WeatherLauncher) weatherWidget.label;
                weatherLauncher.getClass();
                try {
                    Intent intent = new Intent("android.intent.action.MAIN");
                    intent.setClassName("uk.co.openweather", "uk.co.openweather.MainActivity");
                    intent.addCategory("android.intent.category.LAUNCHER");
                    // z becomes true only if this call returns normally.
                    // ActivityLaunchFailedException leaves it false, while other exceptions
                    // propagate to the caller.
                    CalendarLauncher.launchIntentOrThrow(weatherLauncher.context, intent, view2);
                    z = true;
                } catch (ActivityLaunchFailedException ignored) {
                }
                return Boolean.valueOf(z);
        }
    }
}
