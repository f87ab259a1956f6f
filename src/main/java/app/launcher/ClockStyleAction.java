/*
 * Implements one callback whose behaviour depends on the integer kind fixed at construction, and
 * host and arg are read differently for each kind. invoke dispatches on kind: kinds 0, 1 and 3
 * take a DialogScope and hand it to populateDialog, kind 2 checks a list and builds an ItemsLoader
 * from it, and any other kind sets up an AppContext with a title and an okay button.
 * populateDialog switches on the same kind. Kind 0 builds an analytics consent dialog, kind 1 a
 * missing-icons dialog, and every other kind a clock style picker.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.content.Context;

import dralalio.launcher.R;

import java.util.Collection;
import java.util.List;

public final class ClockStyleAction extends LambdaBase implements Function1 {
    /**
     * Selects the branch in both invoke and populateDialog: 0, 1 and 3 fill a DialogScope, 2
     * builds a loader, and any other value configures an AppContext.
     */
    public final int kind;
    public final int arg;
    /**
     * Cast per kind: AssistantSettingsHost for 0, ServiceLocator for 1, ConfigService for 2,
     * BatteryHost for 3, and a Function3 button callback for any other kind.
     */
    public final Object host;

    /**
     * The first int becomes arg and the second becomes kind, so the argument order is the reverse
     * of the field order.
     */
    public ClockStyleAction(int i, int i2, Object obj) {
        super(1);
        this.kind = i2;
        this.arg = i;
        this.host = obj;
    }

    /**
     * Fixes kind at 2, so invoke always takes the list branch and builds an ItemsLoader for this
     * repository.
     */
    public ClockStyleAction(ConfigService repository, int arg) {
        super(1);
        this.kind = 2;
        this.host = repository;
        this.arg = arg;
    }

    @Override
    public Object invoke(Object input) {
        // Every branch except kind 2 returns Unit, and kind 2 returns the new loader instead.
        Unit at = Unit.INSTANCE;
        int kind = this.kind;
        Object host = this.host;
        switch (kind) {
            case 0:
                // Kinds 0, 1 and 3 run the same steps here, and populateDialog tells them apart by
                // kind.
                DialogScope scope = (DialogScope) input;
                populateDialog((DialogScope) scope);
                return at;
            case 1:
                DialogScope scope2 = (DialogScope) input;
                populateDialog((DialogScope) scope2);
                return at;
            case 2:
                {
                    boolean z;
                    List list2;
                    List<IconRequest> clockResources = list2 = (List) input;
                    Iterable<IconRequest> iterable = clockResources;
                    // Every element has to be a LauncherSettings
                    if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                        z = true;
                        for (IconRequest it : iterable) {
                            if (!(it instanceof LauncherSettings)) {
                                z = false;
                                break;
                            }
                        }
                    } else {
                        z = true;
                    }
                    if (z) {
                        // Passes the same list object it checked, together with arg.
                        return new ItemsLoader((ConfigService) host, arg, 3, list2, 16);
                    }
                    // Reached only when some element is not a LauncherSettings.
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }
            // Kind 3 falls through to the default branch of populateDialog, which builds the clock
            // style dialog.
            case 3:
                DialogScope scope3 = (DialogScope) input;
                populateDialog((DialogScope) scope3);
                return at;
            default:
                // arg is read as a string resource id for the title here.
                AppContext r1 = (AppContext) input;
                r1.setTitle(r1.getString(arg));
                r1.setContent(R.layout.dialog_content_enable_setting, ButtonPosition.END);
                // host is passed as the positive button's Function3 callback, so for this kind it
                // must be one.
                AppContext.positiveButton(r1, r1.getString(R.string.button_okay), null, false, false, false, (kotlin.jvm.functions.Function3) host, 30);
                r1.setIcon(null);
                return at;
        }
    }

    public final void populateDialog(DialogScope dialog) {
        boolean z;
        int kind = this.kind;
        Object host = this.host;
        int arg = this.arg;
        switch (kind) {
            case 0:
                dialog.setTitle(dialog.getString(R.string.digital_wellbeing_initiative));
                // The first two rows share key 0, and the later rows use 2, 3 and 4.
                Integer rowKey = 0;
                // An arg of 0 means no message, and any other value is a string resource id for
                // the message.
                if (arg != 0) {
                    dialog.setMessage(dialog.getString(arg), false);
                }
                DialogUtils.addRow(dialog, rowKey, dialog.getString(R.string.our_goal), dialog.getString(R.string.our_goal_summary), dialog.getIcon(R.drawable.ic_ip_act_lotus), null, false, false, 80);
                dialog.addSection(dialog.getString(R.string.types_of_collected_data));
                DialogUtils.addRow(dialog, rowKey, dialog.getString(R.string.device_usage_analytics_title), dialog.getString(R.string.device_usage_analytics_summary), dialog.getIcon(R.drawable.ic_ip_act_smartphone), null, false, false, 80);
                dialog.addSection(dialog.getString(R.string.privacy_principles));
                DialogUtils.addRow(dialog, 2, dialog.getString(R.string.privacy_principle_no_misuse), dialog.getString(R.string.privacy_principle_no_misuse_summary), dialog.getIcon(R.drawable.ic_ip_act_money_off), null, false, false, 80);
                DialogUtils.addRow(dialog, 3, dialog.getString(R.string.privacy_principle_identity_protection), dialog.getString(R.string.privacy_principle_identity_protection_summary), dialog.getIcon(R.drawable.ic_ip_act_shield), null, false, false, 80);
                DialogUtils.addRow(dialog, 4, dialog.getString(R.string.privacy_principle_transparency_and_control), dialog.getString(R.string.privacy_principle_transparency_and_control_summary), dialog.getIcon(R.drawable.ic_ip_act_sliders), null, false, false, 80);
                AssistantSettingsHost mod = (AssistantSettingsHost) host;
                // When analytics is off, the dialog offers opt-in and decline buttons. When it is
                // on, it offers a data request button and a toggle that starts checked.
                // SettingsActions codes 5 to 8 tell these four actions apart.
                if (!mod.analytics.isEnabled()) {
                    dialog.addButton(dialog.getString(R.string.button_count_me_in), null, new SettingsActions(mod, 5));
                    dialog.addButton(dialog.getString(R.string.button_no_thanks), null, new SettingsActions(mod, 6));
                } else {
                    dialog.addButton(dialog.getString(R.string.analytics_request_data), null, new SettingsActions(mod, 7));
                    dialog.addToggle(true, null, new SettingsActions(mod, 8));
                }
                dialog.addAction(dialog.getString(R.string.button_learn_more), new LearnMoreAction(dialog, 1));
                return;
            case 1:
                Context context = dialog.context;
                // arg is the missing-icon count, used both to pick the plural form and as its
                // format value. For example, arg 3 selects the plural form for 3 and shows 3.
                dialog.setTitle(context.getResources().getQuantityString(R.plurals.missing_icons_title, arg, Integer.valueOf(arg)));
                Object[] objArr = new Object[1];
                ServiceLocator locator = (ServiceLocator) host;
                // The ServiceLocator's icon pack repository is cast to SettingsCallback to get the
                // label that goes into the message.
                objArr[0] = ((SettingsCallback) (Object) locator.getIconPackRepository()).getIconPackLabel();
                dialog.setMessage(context.getString(R.string.missing_icons_message, objArr), false);
                boolean enabled = locator.getCustomIconRepository().isIconAssistantEnabled();
                // z is true only when the icon assistant is off, so the automatic option is
                // offered only in that case.
                if (!enabled) {
                    z = true;
                } else {
                    z = false;
                }
                AnalyticsLogger.addOption(dialog, MissingIconAction.REPLACE_MANUALLY, dialog.getString(R.string.missing_icons_button_manual), null, dialog.getIcon(R.drawable.ic_ip_act_edit), null, false, false, null, 244);
                if (z) {
                    AnalyticsLogger.addOption(dialog, MissingIconAction.ENABLE_ICON_ASSISTANT, dialog.getString(R.string.missing_icons_button_automatic), dialog.getString(R.string.reset_individual_icons_button_enable_icon_assistant), dialog.getIcon(R.drawable.ic_ip_act_pen_tool), null, false, false, null, 240);
                }
                AnalyticsLogger.addOption(dialog, MissingIconAction.USE_DEFAULT_ICONS, dialog.getString(R.string.missing_icons_button_do_not_replace), null, dialog.getIcon(R.drawable.ic_ip_act_clear), null, false, false, null, 244);
                return;
            default:
                dialog.setTitle(dialog.getString(R.string.clock_style_dialog_title));
                // Lets the back key dismiss this dialog.
                dialog.closeOnBack = true;
                dialog.setMessage(dialog.getString(R.string.clock_style_dialog_message), false);
                // The binder receives arg, the host as a BatteryHost, and the dialog, which it
                // uses to fill the clock style layout.
                dialog.setLayout(R.layout.clock_style_dialog, new ClockStyleListBinder(arg, (BatteryHost) host, dialog));
                return;
        }
    }
}
