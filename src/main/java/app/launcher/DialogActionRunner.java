/*
 * Runs one of several unrelated callbacks, chosen by an integer kind: binding views, tinting
 * bitmaps while drawing, filling dialog content, building dialogs, inserting a link shortcut,
 * scheduling a font task, and cleaning up after work that was not delivered. Each constructor
 * stores three untyped slots (owner, view, data) plus the kind. invoke casts both its argument and
 * those slots to the types that kind expects. Several kinds share a helper method that switches on
 * kind again. So the kind chosen at construction must match the argument later passed to invoke,
 * or a ClassCastException follows. Every kind returns Unit except 10, which returns the insert
 * result or null, and 11, which returns TRUE.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.database.SQLException;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.net.Uri;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;
import android.view.ViewTreeObserver;

import dralalio.launcher.R;
import dralalio.launcher.ui.PermissionUsageActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.time.DurationUnit;

/**
 * All per-instance state lives in three final Object slots whose meaning changes with kind. For
 * example, for kind 15 owner is the report service, view the exception and data the title. Kinds 0
 * to 18 have explicit cases, and any other value reaches the default branches, which expect a
 * Throwable argument and a callback in owner.
 */
public final class DialogActionRunner extends LambdaBase implements UnaryFunction {

    // Selects which of the bundled bodies runs when invoked.
    public final int kind;

    /**
     * Main receiver of each kind, cast on use, for example a CacheState for kind 7, a
     * ReportController for kind 8 and a list of changelog entries for kind 9.
     */
    public final Object owner;

    /**
     * Whatever the name suggests, this slot holds non-view values for most kinds, such as the Uri
     * in kind 10, the Exception in kinds 0 and 15, and the ViewTreeObserver in kind 17.
     */
    public final Object view;

    /**
     * Extra input per kind, for example the shortcut title in kind 10, the pre-draw listener in
     * kind 17 and the font File in kind 11.
     */
    public final Object data;

    /**
     * Parameters arrive in the order owner, view, data, kind. Compare the overload below, which
     * takes data before view.
     */
    public DialogActionRunner(Object owner, Object view, Object data, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
        this.view = view;
        this.data = data;
    }

    /**
     * With a String in the second position, Java picks this more specific overload, so that String
     * lands in data, not view. Callers must order their arguments to match.
     */
    public DialogActionRunner(Object owner, String data, Object view, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
        this.data = data;
        this.view = view;
    }

    /**
     * Fixes the kind to 15, the error-report dialog. The title goes to data, the reporter to owner
     * and the exception to view.
     */
    public DialogActionRunner(String message, ErrorReportService reporter, Exception error) {
        super(1);
        this.kind = 15;
        this.data = message;
        this.owner = reporter;
        this.view = error;
    }

    @Override
    public final Object invoke(Object object) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The argument's runtime type must suit the case chosen here. Cases with the same helper
        // (for example 0, 1 and 14 all calling bindView) are told apart inside that helper by
        // kind.
        switch (kind) {
            case 0:
                bindView((View) object);
                return unit;
            case 1:
                bindView((View) object);
                return unit;
            case 2:
                applyColorFilter((DrawScope) object);
                return unit;
            case 3:
                applyColorFilter((DrawScope) object);
                return unit;
            case 4:
                buildDialogContent((DialogContentBuilder) object);
                return unit;
            case 5:
                buildDialog((AppContext) object);
                return unit;
            case 6:
                buildDialog((AppContext) object);
                return unit;
            case 7: {
                TextMatcher matcher = (TextMatcher) object;
                CacheState state = (CacheState) owner;
                // Because of the short-circuit, once the flag is true matchesText is not called
                // again, so the flag records only the first match.
                if (!state.flag && matcher.matchesText((TextSource) view, (CharSequence) data)) {
                    state.flag = true;
                }
                return unit;
            }
            case 8: {
                PrefsHolder prefsHolder = (PrefsHolder) object;
                // A null holder yields a null number, which leaves pendingState null and clears
                // the button's content description further down.
                Number number = prefsHolder != null ? Integer.valueOf(prefsHolder.iconRes) : null;
                ReportController controller = (ReportController) owner;
                ComponentState componentState = null;
                if (number != null) {
                    ComponentHost2 host = (ComponentHost2) data;
                    componentState = new ComponentState(host, number.intValue());
                }
                controller.pendingState = componentState;
                FloatingActionButton button = (FloatingActionButton) view;
                button.setContentDescription(prefsHolder != null ? prefsHolder.label : null);
                ComponentHost2 host2 = (ComponentHost2) data;
                // The worker is either handed to the hide call or run right away, depending on
                // whether the button is currently shown or about to be.
                AppTaskWorker worker = new AppTaskWorker(button, 7, controller);
                boolean shown = button.isOrWillBeShown();
                boolean hasItem = controller.currentItem.getValue() != null;
                // Visible button: it hides, passing host, controller and worker along only when an
                // item exists. Hidden button: the worker runs immediately, then the button shows
                // if there is an item and stays hidden otherwise.
                if (shown) {
                    if (hasItem)
                        button.hide(new ActivityBundle(host2, controller, worker));
                    else
                        button.hide();
                } else {
                    worker.invoke();
                    if (hasItem)
                        button.show();
                    else
                        button.hide();
                }
                return unit;
            }
            case 9:
                buildDialogContent((DialogContentBuilder) object);
                return unit;
            case 10: {
                ChangeCollector dispatcher = (ChangeCollector) object;
                ShortcutFactory factory = ((ItemRepositoryImpl) owner).shortcutFactory.get();
                String s = (String) data;
                Uri uri = (Uri) view;
                // Builds a VIEW intent for the Uri and takes the first activity that resolves it.
                // When nothing resolves, the package name falls back to an empty string instead of
                // null.
                Intent intent = new Intent("android.intent.action.VIEW").setData(uri);
                ResolveInfo info = (ResolveInfo) ListUtils.firstOrNull(factory.context.getPackageManager().queryIntentActivities(intent, 0));
                ActivityInfo activityInfo = info != null ? info.activityInfo : null;
                String uri2 = uri.toString();
                String str = activityInfo != null ? activityInfo.packageName : null;
                String str2 = str == null ? "" : str;
                // The user serial comes from the factory's settings, and the icon spec and
                // normalized title are both derived from the same raw title s.
                long userSerial = ((UserHandleResolver) factory.settings).mySerialNumber;
                TextNormalizer normalizer = (TextNormalizer) factory.textFormatter;
                IconSpec iconSpec = normalizer.iconSpecFor(s);
                String s2 = normalizer.normalize(s);
                // Id 0 and the current wall-clock time are passed alongside the package, Uri, raw
                // and normalized titles and icon spec. The remaining literal arguments are the
                // same for every shortcut built here.
                ShortcutEntity entity = new ShortcutEntity(0, str2, "", userSerial, uri2, "", "", s, iconSpec, s2, 2, null, System.currentTimeMillis(), 4, 0, 0, null, null, 0, 3805440);
                // A SQLException from the insert is logged and turned into a null result, so
                // whoever invokes this kind must accept null.
                try{
                    return dispatcher.insertItem(entity);
                } catch (SQLException ex) {
                    ErrorLogger.log(ex);
                    return null;
                }
            }
            case 11: {
                // Schedules the layout task for the font file on the importer's host and returns
                // TRUE at once, without waiting for the task.
                AnalyticsLogger.runOn(((FontImporter) owner).host, new LayoutCallbackTask((FontManager) view, 0, (File) data));
                return Boolean.TRUE;
            }
            case 12:
                buildDialog((AppContext) object);
                return unit;
            case 13:
                buildDialogContent((DialogContentBuilder) object);
                return unit;
            case 14:
                bindView((View) object);
                return unit;
            case 15:
                buildDialog((AppContext) object);
                return unit;
            case 16:
                buildDialog((AppContext) object);
                return unit;
            case 17:
                handleError((Throwable) object);
                return unit;
            case 18:
                handleError((Throwable) object);
                return unit;
            default:
                handleError((Throwable) object);
                return unit;
        }
    }

    public final void handleError(Throwable throwable) {
        // Kinds 17 and 18 have their own branches, and every other kind that reaches here uses the
        // default.
        switch (kind) {
            case 17: {
                PreDrawAwaiter awaiter = (PreDrawAwaiter) owner;
                ViewTreeObserver observer = (ViewTreeObserver) view;
                PreDrawListener listener = (PreDrawListener) data;
                // Removing a listener through an observer that is no longer alive throws. In that
                // case the listener is removed from the awaiter view's current observer instead.
                if (observer.isAlive())
                    observer.removeOnPreDrawListener(listener);
                else
                    awaiter.view.getViewTreeObserver().removeOnPreDrawListener(listener);
                return;
            }
            case 18: {
                Object obj = owner;
                // Compares by identity against the UNSET marker, so only a value actually produced
                // is reported as undelivered, together with the continuation's context.
                if (obj != ResultMarker.UNSET) {
                    UnaryFunction dispatcher = (UnaryFunction) view;
                    kotlin.coroutines.Continuation task = (kotlin.coroutines.Continuation) data;
                    UndeliveredElements.notifyUndelivered(dispatcher, obj, (ContextElement) task.getContext());
                }
                return;
            }
            default: {
                // Reports the value in the view slot as undelivered to the callback in owner,
                // under the context element in data.
                UnaryFunction callback = (UnaryFunction) owner;
                Object output = view;
                ContextElement element = (ContextElement) data;
                UndeliveredElements.notifyUndelivered(callback, output, element);
                return;
            }
        }
    }

    /**
     * The parameter shadows the view field. Inside this method, this.view means the field and
     * plain view means the bound View, which only the default branch uses.
     */
    public final void bindView(View view) {
        switch (kind) {
            case 0: {
                CalendarTileAdapter holder = (CalendarTileAdapter) owner;
                Exception exception = (Exception) this.view;
                String str = (String) data;
                ((ErrorReportService) holder.weatherResult).report(exception);
                return;
            }
            case 1: {
                ((CacheState) owner).flag = true;
                MenuBuilder dialogContentBuilder = (MenuBuilder) this.view;
                dialogContentBuilder.select(((CalendarEventSource) data).scheduler);
                return;
            }
            default: {
                ViewCallback callback = (ViewCallback) owner;
                // A null callback makes binding a no-op for this kind.
                if (callback == null) return;
                callback.onBind(view, (ViewState) this.view, ((ViewHolderState) data).item);
                return;
            }
        }
    }

    public final void buildDialog(AppContext dialog) {
        switch (kind) {
            case 5: {
                // The title is always set. Without an icon the dialog gets only this title and the
                // positive button, with no preview or message.
                dialog.setTitle(dialog.getText(R.string.dialog_permission_required_title));
                ItemAdapterHolder item = (ItemAdapterHolder) owner;
                Drawable drawable = item.icon;
                if (drawable != null) {
                    PermissionManager permissionManager = (PermissionManager) view;
                    PermissionTile tile = new PermissionTile(drawable, permissionManager, null);
                    CharSequence label = item.label;
                    dialog.setCustomView(R.layout.dialog_content_shortcut_preview, new ShortcutPreviewView(label, tile));
                    Context context = dialog.context;
                    CharSequence text = context.getText(R.string.button_change_settings);
                    CharSequence text2 = context.getText(R.string.permissions);
                    // These three values fill the placeholders of the three-step text, which is
                    // then embedded in the tutorial text after the permission group label and a
                    // newline.
                    Object[] args = {text, text2, label};
                    Spanned spanned = DrawableUtils.formatText(context, R.string.three_steps_tutorial, args);
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    builder.append(permissionManager.getGroupLabel((String) data));
                    builder.append("\n");
                    builder.append(DrawableUtils.formatText(context, R.string.allow_permission_tutorial_text, spanned));
                    AppContext.message(dialog, (CharSequence) builder, false, false, 6);
                }
                AppContext.positiveButton(dialog, dialog.getText(R.string.button_change_settings), null, false, false, false, new ActionSuspendLambda((PermissionManager) view, null, 4), 30);
                // Passing null clears any earlier closed callback, so closing this dialog triggers
                // nothing extra.
                dialog.setOnDialogClosed(null);
                return;
            }
            case 6: {
                AccountState account = (AccountState) owner;
                Object[] arrayParams = {account.accountName};
                Context context = dialog.context;
                String string = context.getString(R.string.account_signed_in_as, arrayParams);
                dialog.setTitle(string);
                SpannableStringBuilder builder = new SpannableStringBuilder();
                String str = (String) data;
                builder.append(context.getText(R.string.account_link_purchase_explanation));
                // The tappable manage link is appended only when data holds a string. Tapping it
                // runs a SettingsTask built from this dialog and that string.
                if (str != null) {
                    builder.append(' ');
                    ClickableSpanHolder span = new ClickableSpanHolder(new SettingsTask(18, dialog, str));
                    builder.append(context.getText(R.string.purchase_manage), span, 0);
                }
                AppContext.message(dialog, (CharSequence) builder, true, false, 4);
                AppContext.positiveButton(dialog, dialog.getText(R.string.button_okay), null, false, false, false, null, 62);
                AnalyticsLogger.setNeutralButton(dialog, dialog.getText(R.string.account_sign_out), new EmailLinkLambda((EmailLinkSignInHandler) view, null, 1), 2);
                return;
            }
            case 12: {
                CharSequence charSequence = (CharSequence) owner;
                // owner supplies the feature name that fills the title's placeholder, and view
                // supplies the message text.
                dialog.setTitle(dialog.context.getString(R.string.dialog_feature_and_privacy_title, new Object[]{charSequence}));
                AppContext.smallImage(dialog, R.drawable.ic_ip_act_shield, false, 6);
                AppContext.message(dialog, (CharSequence) view, true, false, 4);
                AppContext.positiveButton(dialog, dialog.getText(R.string.button_okay), null, false, false, false, new ButtonAction(5, null), 30);
                dialog.setOnClose(new OnboardingController(26, (PermissionUsageActivity) data));
                return;
            }
            case 15: {
                String string = (String) data;
                // A null title falls back to the generic error string.
                if (string != null) {
                    dialog.setTitle(string);
                } else {
                    dialog.setTitle(dialog.getText(R.string.error_something_went_wrong));
                }
                ErrorReportService reporter = (ErrorReportService) owner;
                Exception error = (Exception) view;
                // Six arguments fill the exception_message format in order: exception description,
                // a fixed string literal, device name, Android version, UTC timestamp and
                // analytics status.
                Object[] os = new Object[6];
                os[0] = ErrorLogger.describe(error);
                os[1] = "1.11.2";
                os[2] = BuildInfo.deviceName();
                os[3] = BuildInfo.androidVersion();
                long currentTimeMillis = System.currentTimeMillis();
                // Locale.US keeps the digits ASCII. The Z is a quoted literal, which is correct
                // only because the zone is set to GMT on the next line.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
                format.setTimeZone(TimeZone.getTimeZone("GMT"));
                os[4] = format.format(Long.valueOf(currentTimeMillis));
                AnalyticsManager analytics = (AnalyticsManager) reporter.analytics;
                os[5] = analytics.getAnalyticsStatus();
                Context context = reporter.context;
                CharSequence string2 = context.getString(R.string.exception_message, os);
                Integer valueOf = null;
                // Auto-upload on gives the enabled notice. Auto-upload off with no recorded choice
                // gives the disabled notice. Off with a choice already made gives no notice, and
                // the report starts directly.
                if (analytics.isAutoUploadEnabled()) {
                    valueOf = R.string.error_auto_upload_enabled;
                } else if (!analytics.hasAutoUploadChoice()) {
                    valueOf = R.string.error_auto_upload_disabled;
                }
                SpannableStringBuilder ssb = new SpannableStringBuilder();
                if (valueOf != null) {
                    ssb.append(context.getText(valueOf.intValue()));
                    ssb.append("\n\n");
                }
                // Monospace is applied only when the build flag is set. The span covers the whole
                // report text, and 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE.
                Typeface typeface = BuildFlags.useMonospace ? Typeface.MONOSPACE : null;
                if (typeface != null) {
                    SpannableString spannable = SpannableString.valueOf(string2);
                    IndexRange range = new IndexRange(0, string2.length());
                    HashUtil.doNothing();
                    spannable.setSpan(TypefaceSpans.create(typeface), range.getStart(), range.getEnd(), 17);
                    string2 = spannable;
                }
                ssb.append(string2);
                AppContext.message(dialog, (CharSequence) ssb, false, true, 2);
                AppContext.positiveButton(dialog, dialog.getText(R.string.button_okay), null, false, false, false, null, 62);
                return;
            }
            default: {
                // The tag set here names this dialog. The message prefers the address's first line
                // and falls back to the location's formatted coordinates when there is no address
                // or no line.
                dialog.setTitle(dialog.getText(R.string.weather_location_fixed));
                dialog.tag = "WEATHER_LOCATION";
                CustomAddress location = (CustomAddress) owner;
                Address address = location.address;
                String addressLine = address != null ? address.getAddressLine(0) : null;
                if (addressLine == null)
                    addressLine = location.formatCoordinates();
                AppContext.message(dialog, addressLine, false, false, 6);
                WeatherLocationManager manager = (WeatherLocationManager) view;
                // Confirming runs a SuspendLambda with the manager and location. Closing runs one
                // with the manager and the WeakReference from data.
                AppContext.positiveButton(dialog, dialog.getText(R.string.button_okay), null, false, true, false, new SuspendLambda(manager, location, null, 14), 22);
                dialog.setOnDialogClosed(new SuspendLambda(manager, (WeakReference) data, null, 15));
                return;
            }
        }
    }


    public final void buildDialogContent(DialogContentBuilder content) {
        switch (kind) {
            case 4: {
                Context context = content.context;
                content.setTitle(context.getString(R.string.allow_dialog_title, new Object[]{context.getString(R.string.app_categorization_title)}));
                // Ordinals 0 and 1 add the icon-suggestions item. Any higher ordinal skips it,
                // while the privacy notice item is always added.
                int ordinal = ((SuggestionLevel) owner).ordinal();
                if (ordinal == 0 || ordinal == 1) {
                    content.addItem(0, context.getString(R.string.app_categorization_feature_icon_suggestions_title), context.getString(R.string.app_categorization_feature_icon_suggestions_description), content.icon(R.drawable.ic_ip_act_suggestion), null);
                }
                content.addItem(1, context.getString(R.string.app_categorization_notice_privacy), context.getString(R.string.app_categorization_notice_privacy_description), content.icon(R.drawable.ic_ip_act_shield), PrivacyNotice.kind);
                content.addSecondaryButton(content.getString(R.string.button_learn_more), new LearnMoreListener(content, 2));
                content.addDivider();
                // Joins the four setting names with the separator surrounded by spaces and none
                // after the last. With a separator of ">" the result reads "A > B > C > D".
                int[] is = {R.string.pref_title, R.string.pref_advanced, R.string.analytics, R.string.app_categorization_title};
                String string = context.getString(R.string.sequence_separator);
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < 4; i++) {
                    builder.append(context.getText(is[i]));
                    if (i < 3) builder.append(" " + string +  " ");
                }
                content.addMessage(context.getString(R.string.disable_at_any_time, builder), true);
                ConsentController controller = (ConsentController) view;
                // Continue runs a SettingsTask over the controller and the CacheState from data,
                // and Cancel hands the controller to a task handler.
                content.setPrimaryButton(content.getString(R.string.button_continue), null, new SettingsTask(controller, 14, (CacheState) data));
                content.addSecondaryButton(content.getString(R.string.button_cancel), new LauncherTaskHandler(18, controller));
                return;
            }
            case 9: {
                content.setTitle(content.getString(R.string.pref_changelog));
                content.addMessage(content.getString(R.string.changelog_dialog_message), false);
                // owner must be a list of changelog entries. Each becomes an item with its own
                // title and icon and a click action bound to that entry.
                for (ListEntryHolder entry : (List<ListEntryHolder>) owner) {
                    content.addItem(entry, content.getString(entry.titleRes), null, content.icon(entry.iconRes), new WallpaperActionFunction((AdvancedSettingsScreen) view, 13, entry));
                }
                // The closing "more" item has a null key and opens through a click handler on the
                // View stored in data.
                content.addItem(null, content.getString(R.string.changelog_dialog_button_more), null, DialogContentBuilder.iconOf(R.drawable.ic_ip_act_launch), new ClickHandler((View) data, 1));
                return;
            }
            default: {
                content.setTitle(content.getString(R.string.survey_app_overuse_title));
                content.addMessage(content.getString(R.string.survey_app_overuse_message), false);
                Collection collection = (Collection) owner;
                Context context = (Context) view;
                for (TopAppInfo info : (Iterable<TopAppInfo>) collection) {
                    IconRequest app = info.itemInfo;
                    // The open count adds launches and notification opens, so 5 launches and 2
                    // notification opens show as 7.
                    String string = context.getString(R.string.dialog_top_apps_open_count, Integer.valueOf(info.appLaunchCount + info.notificationOpenCount));
                    Resources resources = context.getResources();
                    int i = DurationFormatter.DEFAULT_FLAGS;
                    DurationUnit scale = DurationUnit.HOURS;
                    // The usage duration is converted to hours and narrowed to int. That same
                    // number picks the plural form and fills it.
                    int hours = (int) DurationFormatter.convert(info.estimatedUsageDuration, scale);
                    String string1 = resources.getString(R.string.approximated_number, new Object[]{resources.getQuantityString(R.plurals.duration_hours_shortest, hours, Integer.valueOf(hours))});
                    AnalyticsLogger.addAppItem(content, app, app.label, context.getString(R.string.survey_app_overuse_app_info_text, new Object[]{string, string1}), new SuspendLambda(app, null, 8), false, 112);
                }
                // One new state object is given to both the selection listener and the confirm
                // listener, linking the chosen answer to the submit action.
                CacheState state = new CacheState();
                // The dialog stays open after taps and allows only one choice, so confirming or
                // declining is what ends it.
                content.autoDismiss = false;
                content.selectionListener = new SurveyChoiceListener(state, collection, (AccountRepository) data, 6);
                content.multiChoice = false;
                content.setPrimaryButton(content.getString(R.string.button_confirm_selection), null, new SurveySubmitListener(state, 5));
                content.addSecondaryButton(content.getString(R.string.survey_answer_decline), new ThemeColorLambda(21, (AccountRepository) data));
                content.addMessage(content.getString(R.string.survey_part_of_wellbeing_initiative), true);
                return;
            }
        }
    }
    
    /**
     * Both branches set an OVERLAY tint on the draw scope's paint, draw the bitmap into the rect,
     * then clear the filter so later draws with the same paint are not tinted.
     */
    public final void applyColorFilter(DrawScope drawContext) {
        switch (kind) {
            case 2: {
                Bitmap bitmap = ((BitmapLayer) owner).bitmap;
                int color = ((TintHolder) view).color;
                Rect rect = (Rect) data;
                PorterDuff.Mode mode = PorterDuff.Mode.OVERLAY;
                DrawScope iconQueue = drawContext;
                ((Paint) iconQueue.paint).setColorFilter(new PorterDuffColorFilter(color, mode));
                // Kind 2 takes the bitmap from a BitmapLayer and passes true as the last draw
                // argument. The default branch uses the watercolor overlay bitmap and passes
                // false.
                drawContext.drawBitmap(bitmap, rect, true);
                ((Paint) iconQueue.paint).setColorFilter(null);
                return;
            }
            default: {
                // The overlay bitmap is fetched on every draw through the background's getter.
                Bitmap bitmap = ((WatercolorBackground) owner).getOverlayBitmap();
                int color = ((TintHolder) view).color;
                Rect rect = (Rect) data;
                PorterDuff.Mode mode = PorterDuff.Mode.OVERLAY;
                DrawScope iconQueue = drawContext;
                ((Paint) iconQueue.paint).setColorFilter(new PorterDuffColorFilter(color, mode));
                drawContext.drawBitmap(bitmap, rect, false);
                ((Paint) iconQueue.paint).setColorFilter(null);
                return;
            }
        }
    }
}
