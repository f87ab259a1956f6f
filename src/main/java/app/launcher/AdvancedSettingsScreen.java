/*
 * Builds the "advanced" preferences screen under a parent builder: buildScreen adds a fixed
 * sequence of action rows, each with its own SettingsClickListener kind number, then lets the
 * single SettingsCategory append its entries before the screen is built and attached to the
 * parent. The category is created from the same payload that the base class receives, and
 * getGroups exposes it as the screen's only group.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;
import dralalio.launcher.R;

import java.util.Collections;
import java.util.List;

public final class AdvancedSettingsScreen extends BasePreferenceScreen {
    public final MediaRepository wrapper;
    public final AssistantSettingsHost settings;
    public final SettingsCategory category;
    /**
     * Collections.singletonList is fixed-size and rejects add and remove, so callers of getGroups
     * cannot change the set of groups.
     */
    public final List categories;

    public AdvancedSettingsScreen(Payload payload, MediaRepository wrapper, AssistantSettingsHost settings) {
        // KEY_SCREEN_ADVANCED goes to the base class, while getKey returns pref_screen_advanced;
        // the two strings differ and are not interchangeable.
        super(payload, "KEY_SCREEN_ADVANCED");
        this.wrapper = wrapper;
        this.settings = settings;
        this.category = new SettingsCategory(payload);
        this.categories = Collections.singletonList(category);
    }

    @Override
    public final String getKey() {
        return "pref_screen_advanced";
    }

    @Override
    public final PreferenceScreen buildScreen(ActivityHost host, PreferenceScreenBuilder parent) {
        PreferenceScreenBuilder builder = new PreferenceScreenBuilder(parent, this.screenKey);
        builder.titleRes = R.string.pref_advanced;
        builder.iconRes = R.drawable.ic_ip_act_dots_three;
        builder.centerIcon = false;
        builder.collapseIcon = true;

        ActionPreference appInfo = new ActionPreference("KEY_APP_INFO");
        appInfo.titleRes = R.string.app_options_info;
        appInfo.iconRes = R.drawable.ic_ip_act_info;
        // Android's getString formats the resource with these arguments, so the summary shows the
        // resource text with this one value substituted.
        Object[] formatArgs = {"1.11.2"};
        appInfo.summary = context.getString(R.string.pref_app_info_summary, formatArgs);
        // Across this screen the rows use kind numbers 0 to 7, one per row; the listener decides
        // what a click does from that number, so reusing a number gives two rows the same action.
        appInfo.onClickListener = new SettingsClickListener(this, 5);
        builder.addPreference(appInfo);

        ActionPreference changelog = new ActionPreference("KEY_CHANGELOG");
        changelog.titleRes = R.string.pref_changelog;
        changelog.iconRes = R.drawable.ic_ip_act_file;
        changelog.onClickListener = new SettingsClickListener(this, 6);
        builder.addPreference(changelog);

        ActionPreference setLauncher = new ActionPreference("KEY_SET_LAUNCHER");
        setLauncher.titleRes = R.string.pref_switch_launcher;
        setLauncher.iconRes = R.drawable.ic_ip_act_home;
        setLauncher.onClickListener = new SettingsClickListener(this, 7);
        builder.addPreference(setLauncher);

        // Intrinsics.areEqual is null-safe equality, so the uninstall row appears only when the
        // remote value is Boolean.TRUE; null, false or a non-Boolean such as the string "true"
        // leave it out, and the rows after it keep their order.
        if (Intrinsics.areEqual(remoteConfig.getValue("show_uninstall_launcher_button"), Boolean.TRUE)) {
            ActionPreference uninstall = new ActionPreference("KEY_UNINSTALL_LAUNCHER");
            uninstall.titleRes = R.string.uninstall_launcher;
            uninstall.iconRes = R.drawable.ic_ip_act_delete;
            uninstall.onClickListener = new SettingsClickListener(this, 0);
            builder.addPreference(uninstall);
        }

        ActionPreference restart = new ActionPreference("KEY_RESTART_LAUNCHER");
        restart.titleRes = R.string.pref_restart_launcher;
        restart.iconRes = R.drawable.ic_ip_act_replay;
        restart.summaryRes = R.string.pref_restart_launcher_summary;
        restart.onClickListener = new SettingsClickListener(this, 1);
        builder.addPreference(restart);

        ActionPreference privacyPolicy = new ActionPreference("KEY_PRIVACY_POLICY");
        privacyPolicy.titleRes = R.string.terms_privacy_policy;
        privacyPolicy.onClickListener = new SettingsClickListener(this, 2);
        builder.addPreference(privacyPolicy);

        ActionPreference terms = new ActionPreference("KEY_TOS");
        terms.titleRes = R.string.terms_terms_of_service;
        terms.onClickListener = new SettingsClickListener(this, 3);
        builder.addPreference(terms);

        ActionPreference analytics = new ActionPreference("KEY_ANALYTICS");
        analytics.titleRes = R.string.analytics;
        analytics.onClickListener = new SettingsClickListener(this, 4);
        builder.addPreference(analytics);

        // Category entries are appended after all action rows, so they appear at the end of this
        // screen.
        this.category.buildInto(host, builder);
        // build() runs only after every row is added; the finished screen is then registered with
        // the parent and also returned to the caller.
        PreferenceScreen screen = builder.build();
        parent.addPreference(screen);
        return screen;
    }

    @Override
    public final List getGroups() {
        return this.categories;
    }

    /**
     * The changelog's entries (title and icon) that the changelog row's sheet lists (SettingsClickListener kind 6).
     * No file lists this version's entries, so the screen holds none until they are added here.
     */
    public final List helper = new java.util.ArrayList();
}
