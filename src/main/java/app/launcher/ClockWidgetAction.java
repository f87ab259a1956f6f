/*
 * The integer actionId chooses what this action does with a BatteryHost controller. For ids 0 to
 * 6, invoke treats its two arguments as a DialogScope and a clicked View and runs handleClick. For
 * any other id it treats them as a DialogHolder and a preview View, and fills that view with the
 * time, date and battery readout.
 */
package app.launcher;

import android.content.ComponentName;
import android.os.UserHandle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;
import dralalio.launcher.dialog.DialogManagerImpl;
import dralalio.launcher.settings.SettingsActivity;

import java.util.Calendar;

public final class ClockWidgetAction extends LambdaBase implements SuspendFunction22 {
    public final int actionId;
    public final BatteryHost controller;

    public ClockWidgetAction(BatteryHost controller, int actionId) {
        super(2);
        this.actionId = actionId;
        this.controller = controller;
    }

    /**
     * Id 6 reaches the default branch, which uninstalls the launcher's own component for the
     * current user.
     */
    public final void handleClick(DialogScope dialogScope, View view) {
        int i = this.actionId;
        BatteryHost controller = this.controller;
        switch (i) {
            case 0: {
                controller.setBusy(false);
                SyncScope navigationController = controller.getNavigationController();
                NavigationState widgetSettings = navigationController.state;
                Sentinel sentinel = widgetSettings.sentinel;
                NavigationExtras dateFormatSource = widgetSettings.extras;
                NavigationPage userProfile = widgetSettings.page;
                // Replaces the navigation state with an EDIT_FEED page, keeps the current sentinel
                // and extras, and passes null for the first field.
                navigationController.setState(new NavigationStateUpdate(null, new NavigationPage(FolderDestination.EDIT_FEED), sentinel, dateFormatSource));
                return;
            }
            case 1:
                controller.setBusy(false);
                SettingsActivity.Companion.openSettings(dialogScope.activity, view);
                return;
            case 2: {
                controller.getClass();
                ((DialogManagerImpl) controller.dialogManager).showDialog(NotificationPermissionTaskKt.notificationSettingsSheet(controller, 1));
                return;
            }
            case 3:
                CoroutineBuilders.launch(controller.scope, null, new ClockStyleDialogCoroutine(controller, null), 3);
                return;
            case 4: {
                FilterAction filterAction = new FilterAction(controller, 0);
                // When the feature flag is on, the filter is applied directly. Otherwise a
                // settings dialog request built with the calendar filter preference string is
                // shown.
                if (((FeatureFlagsImpl) controller.featureFlags).isEnabled()) {
                    filterAction.apply();
                } else {
                    SettingsDialogRequest settingsDialogRequest = new SettingsDialogRequest(controller, R.string.pref_calendar_filter, 0, 0);
                    DialogUtils.showDialog(controller.dialogManager, settingsDialogRequest);
                }
                return;
            }
            case 5:
                // The event is logged before the feedback mail is opened from the dialog's
                // activity.
                DialogUtils.logEvent(controller.analytics, "contact_support_instead_of_uninstall");
                RaceKt.sendFeedbackMail(dialogScope.activity);
                return;
            default: {
                ComponentUserCompanion companion = ComponentUser.Companion;
                ComponentName componentName = ItemTypes.launcherComponent;
                // The uninstall target pairs the launcher component with the user handle that the
                // resolver reports for the current user.
                UserHandle userHandle = ((UserHandleResolver) controller.userResolver).myUser;
                ComponentUser componentUser = new ComponentUser(componentName, userHandle);
                ((AppActionHandler) controller.appActionHandler).uninstallApp(componentUser);
                return;
            }
        }
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object object, java.lang.Object object2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.actionId) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                handleClick((DialogScope) object, (View) object2);
                return unit;
            default:
                // In the preview branch the arguments are cast to a DialogHolder, whose scope runs
                // both coroutines below, and to the preview view.
                DialogHolder dialogItemHelper = (DialogHolder) object;
                View view = (View) object2;
                TextView textView = (TextView) view.findViewById(R.id.clock);
                TextView textView2 = (TextView) view.findViewById(R.id.date);
                TextView textView3 = (TextView) view.findViewById(R.id.battery_text);
                ImageView imageView = (ImageView) view.findViewById(R.id.battery_icon);
                // This one Calendar snapshot sets the clock text and is handed to the animation.
                // The date line instead uses the ClockDisplay's own calendar.
                Calendar instance = Calendar.getInstance();
                BatteryHost controller = this.controller;
                textView.setText(DateFormat.format(((ClockDisplay) controller.clock).timeFormat, instance));
                textView.setTypeface(((FontManager) controller.fontManager).getFontSet().clock.typeface);
                ClockDisplay clockDisplay = (ClockDisplay) controller.clock;
                Calendar calendar = clockDisplay.calendar;
                textView2.setText(DateFormat.format(clockDisplay.datePattern, calendar));
                // The battery text is made visible (0 is View.VISIBLE) but fully transparent, and
                // it holds placeholder text. The view is then passed to the animation coroutine.
                textView3.setAlpha(0.0f);
                textView3.setVisibility(0);
                // 8 is View.GONE, so the weather icon and the temperature take no space in the
                // preview.
                view.findViewById(R.id.weather_icon).setVisibility(8);
                view.findViewById(R.id.weather_temperature).setVisibility(8);
                ClockAngle fadeState = new ClockAngle();
                CacheState cacheState = new CacheState();
                IntHolder intHolder = new IntHolder();
                textView3.setText("100%");
                // New ClockAngle, CacheState and IntHolder objects are created on each bind, so
                // every preview's animation gets holders of its own.
                WidgetAnimationCoroutine animation = new WidgetAnimationCoroutine(textView3, fadeState, cacheState, dialogItemHelper, imageView, instance, textView, controller, intHolder, textView2);
                CoroutineBuilders.launch(dialogItemHelper.scope, null, (scope, continuation) -> animation.run(continuation), 3);
                TextView batteryNow = (TextView) view.findViewById(R.id.battery_now);
                // A second coroutine in the same holder scope fills the battery_now text,
                // separately from the animation.
                CoroutineBuilders.launch(dialogItemHelper.scope, null, (scope, continuation) -> BatteryPreviewKt.showBatteryNow(controller, batteryNow, continuation), 3);
                return unit;
        }
    }
}
