/*
 * Maps an integer action id to the drawable resource for its icon and to a localized label for it.
 * Both methods accept the same thirteen ids (1, 2, 3, 4, 6, 7, 16, 17, 18, 20, 21, 24 and 90).
 * Both throw SwitchCaseException for any other id, so callers must check an id against this set
 * before asking for its icon or label.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.R;
import dralalio.launcher.util.SwitchCaseException;

public final class ActionMapper {
    /**
     * Ids 1 and 2 are tested before the switch, and the rest are matched inside it. The result is
     * a resource id, not a drawable, so the caller still has to load it.
     */
    public static int iconForAction(int action) {
        if (action == 1) {
            return R.drawable.ic_ip_act_search;
        }
        if (action == 2) {
            return R.drawable.ic_ip_act_calendar;
        }
        switch (action) {
            case 3:
                return R.drawable.ic_ip_cat_personal_assistant;
            case 4:
            // Ids 4 and 6 fall through to the same icon, even though labelForAction gives them
            // different labels.
            case 6:
                return R.drawable.ic_ip_app_com_google_android_googlequicksearchbox;
            case 7:
                return R.drawable.ic_ip_act_power_settings;
            case 16:
                return R.drawable.ic_ip_act_switch_on;
            case 17:
                return R.drawable.ic_ip_act_switch_off;
            case 18:
                return R.drawable.ic_ip_act_sun;
            case 20:
                return R.drawable.ic_ip_act_niagara_pro;
            case 21:
                return R.drawable.ic_ip_act_settings;
            case 24:
                return R.drawable.ic_ip_act_recently_installed;
            case 90:
                return R.drawable.ic_ip_act_coin;
            default:
                // An unlisted id, such as 0 or 5, throws instead of returning a fallback icon.
                throw new SwitchCaseException(action);
        }
    }

    /**
     * Picks the string resource through the same id set as iconForAction and then loads it from
     * the context's resources. The context must be non-null.
     */
    public static String labelForAction(Context context, int actionId) {
        int stringRes;
        if (actionId == 1) {
            stringRes = R.string.pref_category_search;
        } else if (actionId == 2) {
            stringRes = R.string.calendar_dialog_title;
        } else {
            switch (actionId) {
                case 3:
                    stringRes = R.string.voice_assistant;
                    break;
                case 4:
                    stringRes = R.string.pref_google_button;
                    break;
                case 6:
                    stringRes = R.string.google_news_feed;
                    break;
                case 7:
                    stringRes = R.string.lock_screen;
                    break;
                case 16:
                    stringRes = R.string.turn_off_work_apps;
                    break;
                case 17:
                    stringRes = R.string.turn_on_work_apps;
                    break;
                case 18:
                    stringRes = R.string.toggle_leisure_feed;
                    break;
                case 20:
                    stringRes = R.string.niagara_pro;
                    break;
                case 21:
                    stringRes = R.string.pref_title;
                    break;
                case 24:
                    stringRes = R.string.recently_installed_apps_popup_title;
                    break;
                case 90:
                    stringRes = R.string.niagara_coin;
                    break;
                default:
                    // An unknown id throws here, before any resource lookup is made.
                    throw new SwitchCaseException(actionId);
            }
        }
        // The string is read in the context's current locale on every call, so labels follow a
        // configuration change without caching.
        return context.getResources().getString(stringRes);
    }
}
