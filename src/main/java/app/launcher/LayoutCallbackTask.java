/*
 * Packs many small one-argument callbacks into one Function1 class: kind picks the behavior, and
 * receiver and argument carry two captured objects, cast to whatever that kind needs. invoke
 * handles kinds 1, 6, 13 and 14 itself and sends the rest to three helpers that switch on kind
 * again: dialog setup (0, 2, 3, 12), view clicks (4, 5, 7) and cleanup given a Throwable (8 to 11,
 * 15, 16 and any other value). Every kind returns Unit except 14, which returns a list. A receiver
 * or argument of the wrong type for its kind fails with ClassCastException when the callback runs.
 */
package app.launcher;

import kotlin.jvm.internal.Ref;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewTreeObserver;

import dralalio.launcher.R;
import dralalio.launcher.scrollbar.ScrollbarHandle;
import dralalio.launcher.theming.BackgroundTintView;
import dralalio.launcher.theming.ColorPalette;
import dralalio.launcher.ui.HomeActivity;
import dralalio.launcher.weather.location.ExpectedNoLocationException;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.Priority;
import com.google.android.gms.tasks.Task;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class LayoutCallbackTask extends LambdaBase implements Function1 {

    /**
     * Selects the branch in invoke and again in the helper it calls; any value outside 0 to 16
     * falls through to the Controller2 resume branch of onCancellation.
     */
    public final int kind;

    /**
     * First captured object, whose type depends on kind, for example a HomeActivity for kind 1 or
     * a Context for kind 7.
     */
    public final Object receiver;

    /**
     * Second captured object, also cast per kind; for kind 9 it is the listener detached before
     * the animator is cancelled.
     */
    public final Object argument;

    /**
     * receiver comes before kind in the parameter list, so argument order here differs from the
     * field order.
     */
    public LayoutCallbackTask(Object receiver, int kind, Object argument) {
        super(1);
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * value is the callback's single argument, cast per branch to DialogBuilder, ColorPalette,
     * View, Throwable, LocationAvailability or ChangeCollector.
     */
    @Override
    public final Object invoke(Object value) {
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch (this.kind) {
            case 0:
                buildDialog((DialogBuilder) value);
                return Unit.INSTANCE;
            case 1: {
                HomeActivity homeActivity = (HomeActivity) receiver;
                ReportController reportController = (ReportController) argument;
                ColorPalette colorPalette = (ColorPalette) value;
                // A null palette leaves every view untouched and still returns Unit.
                if (colorPalette != null) {
                    BackgroundTintView backgroundTintView = homeActivity.backgroundView;
                    if (backgroundTintView == null) {
                        backgroundTintView = null;
                    }
                    backgroundTintView.setBackgroundColor(colorPalette.backgroundColor);
                    ScrollbarHandle scrollbarHandle = homeActivity.getLauncherState().scrollbarHandle;
                    // handleColor goes to the handle's own color field and its paint, while
                    // accentColor tints the handle's background drawable.
                    int i = colorPalette.handleColor;
                    scrollbarHandle.color = i;
                    int i2 = colorPalette.accentColor;
                    // When SUPPORTS_TINT is set the background gets a tint list; otherwise the
                    // same color is multiplied into the drawable through a color filter.
                    if (PermissionFlags.SUPPORTS_TINT) {
                        scrollbarHandle.setBackgroundTintList(ColorStateList.valueOf(i2));
                    } else {
                        scrollbarHandle.getBackground().setColorFilter(i2, PorterDuff.Mode.MULTIPLY);
                    }
                    scrollbarHandle.paint.setColor(i);
                    // Requests a redraw so the new paint color is drawn.
                    scrollbarHandle.invalidate();
                    // Runs only after the views are updated, passing the theme state along with
                    // the same palette.
                    reportController.apply(homeActivity.getThemeState(), colorPalette);
                }
                return Unit.INSTANCE;
            }
            case 2:
                buildDialog((DialogBuilder) value);
                return Unit.INSTANCE;
            case 3:
                buildDialog((DialogBuilder) value);
                return Unit.INSTANCE;
            case 4:
                onViewClicked((View) value);
                return Unit.INSTANCE;
            case 5:
                onViewClicked((View) value);
                return Unit.INSTANCE;
            case 6: {
                DialogBuilder requester = (DialogBuilder) value;
                requester.setTitle(requester.getString(R.string.button_change_settings));
                DialogHost settings = (DialogHost) receiver;
                Context context = (Context) argument;
                // Both options share one DialogHost and Context; the index 0 or 1, repeated in the
                // matching OptionListener, tells the battery option from the autostart one.
                DialogUtils.showOption(requester, 0, requester.getString(R.string.dialog_notifications_broken_button_battery), null, null, new OptionListener(settings, context, 0), false, false, null, 236);
                DialogUtils.showOption(requester, 1, requester.getString(R.string.dialog_notifications_broken_button_autostart), null, null, new OptionListener(settings, context, 1), false, false, null, 236);
                return Unit.INSTANCE;
            }
            case 7:
                onViewClicked((View) value);
                return Unit.INSTANCE;
            case 8:
                onCancellation((Throwable) value);
                return Unit.INSTANCE;
            case 9:
                onCancellation((Throwable) value);
                return Unit.INSTANCE;
            case 10:
                onCancellation((Throwable) value);
                return Unit.INSTANCE;
            case 11:
                onCancellation((Throwable) value);
                return Unit.INSTANCE;
            case 12:
                buildDialog((DialogBuilder) value);
                return Unit.INSTANCE;
            case 13: {
                LocationAvailability availability = (LocationAvailability) value;
                FusedLocationProviderClient locationClient = (FusedLocationProviderClient) receiver;
                Continuation continuation = (Continuation) argument;
                // If location is unavailable, the continuation is resumed with a failure at once
                // and no request is started.
                if (availability.isLocationAvailable()) {
                    FusedLocationProviderClient client = locationClient;
                    client.getClass();
                    CurrentLocationRequest.Builder spec = new CurrentLocationRequest.Builder();
                    // High-accuracy request limited to 2414 milliseconds; no cancellation token is
                    // passed to getCurrentLocation.
                    spec.setPriority(Priority.PRIORITY_HIGH_ACCURACY);
                    spec.setDurationMillis(2414);
                    Task result = client.getCurrentLocation(spec.build(), null);
                    ResultListener listener = new ResultListener(new ResultResumer(2, continuation));
                    result.getClass();
                    Executor executor = Priorities.HIGH;
                    // Success and failure both resume the same continuation, through
                    // ResultListener and ErrorListener, and both run on the Priorities.HIGH
                    // executor.
                    result.addOnSuccessListener(executor, listener);
                    result.addOnFailureListener(executor, new ErrorListener(1, continuation));
                } else {
                    ExpectedNoLocationException e = new ExpectedNoLocationException(2, "location not available", null);
                    continuation.resumeWith(kotlin.ResultKt.createFailure(e));
                }
                return Unit.INSTANCE;
            }
            case 14: {
                ChangeCollector collector = (ChangeCollector) value;
                Function2 function2 = (Function2) argument;
                // receiver is the list of settings to process and argument the callback run on
                // each resolved entry.
                Iterable<LauncherSettings> items = (Iterable) (List) receiver;
                ArrayList list = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(items, 10));
                // For each item: resolve it through the collector, take its item-info snapshot,
                // let function2 see both, then insert the snapshot and keep what insertEntry
                // returns, so the list holds one result per input item in input order.
                for (LauncherSettings item : items) {
                    LauncherSettings entry = (LauncherSettings) collector.resolveItem(item);
                    ItemSnapshot snapshot = entry.getItemInfo();
                    function2.invoke(entry, snapshot);
                    list.add(collector.insertEntry(snapshot));
                }
                return list;
            }
            case 15:
                onCancellation((Throwable) value);
                return Unit.INSTANCE;
            case 16:
                onCancellation((Throwable) value);
                return Unit.INSTANCE;
            default:
                onCancellation((Throwable) value);
                return Unit.INSTANCE;
        }
    }

    /**
     * Handles kinds 4, 5 and 7; kind 7 takes the default branch, which opens the URL in argument
     * using receiver as the Context.
     */
    public final void onViewClicked(View view) {
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch (this.kind) {
            case 4: {
                ListItemClickListener listener = (ListItemClickListener) receiver;
                // A null listener makes the click a no-op.
                if (listener != null) {
                    listener.onItemClick(view, (ListItem) argument, null);
                }
                return;
            }
            // The receiver function gets the captured SelectedItem, not the clicked view.
            case 5:
                ((Function1) receiver).invoke((SelectedItem) argument);
                return;
            default:
                DialogUtils.openUrl((Context) receiver, (String) argument);
                return;
        }
    }

    /**
     * Each branch detaches or stops what its kind captured; cause is not read by any branch.
     */
    public final void onCancellation(Throwable cause) {
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch (this.kind) {
            case 8: {
                LottieAnimationView container = (LottieAnimationView) receiver;
                Animator.AnimatorListener entry = (Animator.AnimatorListener) argument;
                container.removeAnimatorListener(entry);
                return;
            }
            case 9: {
                ValueAnimator valueAnimator = (ValueAnimator) receiver;
                // The listener is removed before cancel so that cancel does not deliver
                // onAnimationCancel and onAnimationEnd to it.
                valueAnimator.removeListener((Animator.AnimatorListener) argument);
                valueAnimator.cancel();
                return;
            }
            case 10: {
                ElevationAnimator elevationAnimator = (ElevationAnimator) receiver;
                // Same order as kind 9: detach the listener first, then cancel.
                elevationAnimator.removeListener((ElevationListener) argument);
                elevationAnimator.cancel();
                return;
            }
            // Removes the layout listener from the view's current ViewTreeObserver.
            case 11:
                ((View) receiver).getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) argument);
                return;
            // Cancels the Job without giving a cause.
            case 15:
                ((kotlinx.coroutines.Job) receiver).cancel(null);
                return;
            // Drops any posted, not yet run, instance of the Runnable from the holder's handler.
            case 16:
                ((HandlerHolder) receiver).handler.removeCallbacks((Runnable) argument);
                return;
            // Reached by every kind not listed above, so kinds above 16 coming from invoke's
            // default also resume Controller2 with argument.
            default:
                ((Controller2) receiver).resume(argument);
                return;
        }
    }

    /**
     * Fills a DialogBuilder for kinds 0, 2, 3 and 12; kind 12 takes the default branch.
     */
    public final void buildDialog(DialogBuilder dialog) {
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch (this.kind) {
            case 0: {
                FontManager fontManager = (FontManager) receiver;
                File file = (File) argument;
                String name = file.getName();
                fontManager.getClass();
                // The title is the font file's name with its extension removed by
                // FontManager.stripExtension.
                dialog.setTitle(FontManager.stripExtension(name));
                DialogUtils.showMessage$default(dialog, dialog.getString(R.string.font_remove_confirm_message_v2), false, false, 6);
                // The okay button's action is a SuspendLambda that captures the file.
                DialogUtils.showButton$default(dialog, dialog.getString(R.string.button_okay), null, false, false, false, new SuspendLambda(file, null, 7), 30);
                dialog.setContentView(null);
                return;
            }
            case 2: {
                dialog.setTitle((CharSequence) receiver);
                CharSequence text = (CharSequence) argument;
                // The message text is argument, and the copy button's action captures that same
                // text.
                DialogUtils.showMessage$default(dialog, text, false, true, 2);
                DialogUtils.showButton$default(dialog, dialog.getString(R.string.button_copy), null, false, false, false, new SuspendLambda(text, null, 10), 30);
                dialog.setContentView(null);
                return;
            }
            case 3: {
                IconRequest app = (IconRequest) receiver;
                dialog.setTitle(app.label);
                // The header is loaded by AppHeaderLoader from the IconRequest.
                dialog.setHeader(false, true, new AppHeaderLoader(app, null));
                DialogUtils.showMessage$default(dialog, dialog.getString(R.string.app_options_app_list_blacklist_add_summary), false, false, 6);
                // The blacklist-add button's action captures both the FeedRepository from argument
                // and the app.
                DialogUtils.showButton$default(dialog, dialog.getString(R.string.app_options_app_list_blacklist_add), null, true, false, false, new SuspendLambda((FeedRepository) argument, app, null, 11), 26);
                dialog.setContentView(null);
                return;
            }
            default:
                dialog.setTitle(dialog.getString(R.string.weather_location_fixed));
                // tag and cancelable are set directly on the builder before the input field is
                // added.
                dialog.tag = "WEATHER_LOCATION";
                dialog.cancelable = true;
                // The input field uses the city-or-address hint, a location icon and
                // postal-address autofill; its LocationPickerListener holds the Ref.ObjectRef from
                // receiver and the WeatherLocationManager from argument.
                DialogUtils.showInput$default(dialog, null, dialog.context.getString(R.string.weather_location_your_city_or_address), null, R.drawable.ic_ip_act_location, 113, true, null, null, new LocationPickerListener((Ref.ObjectRef) receiver, 2, (WeatherLocationManager) argument), PostalAddressAutofill.INSTANCE, 397);
                return;
        }
    }
}
