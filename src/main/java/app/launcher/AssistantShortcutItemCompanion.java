package app.launcher;

import android.content.Context;

import dralalio.launcher.R;

/**
 * The label and icon of each kind of {@link AssistantShortcutItem}, the launcher's own shortcuts that
 * its type picks (what {@link AssistantShortcutItem#onClick} runs for it): 1 app search, 2 and 21 the
 * settings, 3 the voice assistant, 4 and 6 Google's text search and app, 7 locking the screen, 16 and 17
 * turning the launcher's switch on and off, 20 the Pro upgrade, 24 the recently installed apps.
 */
public final class AssistantShortcutItemCompanion {

    public static String getLabel(Context context, int type) {
        int res;
        switch (type) {
            case 1:
                res = R.string.search_apps_hint;
                break;
            case 2:
            case 21:
                res = R.string.assistant_shortcut_settings;
                break;
            case 3:
                res = R.string.voice_assistant;
                break;
            case 4:
                res = R.string.assistant_shortcut_google_search;
                break;
            case 6:
                res = R.string.pref_google;
                break;
            case 7:
                res = R.string.lock_screen;
                break;
            case 16:
                res = R.string.assistant_shortcut_turn_on;
                break;
            case 17:
                res = R.string.assistant_shortcut_turn_off;
                break;
            case 20:
                res = R.string.upgrade_to_pro;
                break;
            case 24:
                res = R.string.recently_installed_apps_popup_title;
                break;
            default:
                res = R.string.assistant_shortcut_more;
                break;
        }
        return context.getString(res);
    }

    public static int getIcon(int type) {
        switch (type) {
            case 1:
                return R.drawable.ic_ip_act_search;
            case 2:
            case 21:
                return R.drawable.ic_ip_act_settings;
            case 3:
                return R.drawable.ic_ip_act_mic;
            case 4:
            case 6:
                return R.drawable.ic_ip_app_com_google_android_googlequicksearchbox;
            case 7:
                return R.drawable.ic_ip_act_lock;
            case 16:
            case 17:
                return R.drawable.ic_ip_act_power_settings;
            case 20:
                return R.drawable.ic_ip_act_niagara_pro;
            case 24:
                return R.drawable.ic_ip_act_recently_installed;
            default:
                return R.drawable.ic_ip_act_more;
        }
    }
}
