package app.launcher;

import android.view.View;
import android.view.ViewGroup;

/** View and dialog helpers. */
public final class DialogUtils {
    private DialogUtils() {
    }

    /** The child of {@code group} at {@code index}; throws when there is none. */
    public static View childAt(ViewGroup group, int index) {
        View child = group.getChildAt(index);
        if (child == null) {
            throw new IndexOutOfBoundsException("Index: " + index + ", Size: " + group.getChildCount());
        }
        return child;
    }

    /** Sets {@code calendar} to the start of its day: hour, minute, second and millisecond 0. */
    public static void clearTimeOfDay(java.util.Calendar calendar) {
        calendar.set(java.util.Calendar.HOUR_OF_DAY, 0);
        calendar.set(java.util.Calendar.MINUTE, 0);
        calendar.set(java.util.Calendar.SECOND, 0);
        calendar.set(java.util.Calendar.MILLISECOND, 0);
    }

    /** Logs analytics event {@code event}, with no parameters, through the app's analytics sink. */
    public static void logEvent(IconComponent tracker, String event) {
        ((AnalyticsTracker) tracker).logEvent(new android.os.Bundle(), event);
    }
    /** Shows {@code dialog} (a dialog object or a builder lambda) through {@code host}; returns at once. */
    public static void post(DialogHost host, Object dialog) {
        host.show(dialog);
    }

    /**
     * Adds a settings switch under {@code key} to {@code screen}, showing {@code checked}; {@code validator}
     * hears each new state first and says whether the switch keeps it. The trailing flag and the Kotlin
     * default mask of the first commit's calls change nothing here (the summary defaults to none).
     */
    public static SwitchPreference addSwitchPreference(PreferenceScreenBuilder screen, String key, CharSequence title,
            CharSequence summary, android.graphics.drawable.Drawable icon, Validator validator, boolean checked,
            boolean flag, int defaults) {
        SwitchPreference preference = new SwitchPreference(key);
        preference.title = title;
        preference.summary = (defaults & 4) != 0 ? null : summary;
        preference.defaultValue = checked;
        preference.validator = validator;
        screen.addPreference(preference);
        preference.icon = icon;
        return preference;
    }

    /**
     * Adds an info row (title, summary, icon) to a detail screen, under the key {@code "KEY_INFO_" + id};
     * a tap runs {@code onClick}, if any. The trailing flags and the Kotlin default mask of the first
     * commit's calls change nothing here.
     */
    public static ActionPreference addInfoItem(PreferenceScreenBuilder screen, Object id, CharSequence title,
            CharSequence summary, android.graphics.drawable.Drawable icon, ItemClickListener onClick,
            boolean flag1, boolean flag2, int defaults) {
        ActionPreference preference = new ActionPreference("KEY_INFO_" + id);
        preference.title = title;
        preference.summary = summary;
        preference.icon = icon;
        preference.onClickListener = (defaults & 16) != 0 ? null : onClick;
        screen.addPreference(preference);
        return preference;
    }

    /** Opens {@code url} in the app that views it (the browser for a web address). */
    public static void openUrl(android.content.Context context, String url) {
        LaunchHelper.startActivity(context, new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url)), null);
    }

    /** Appends a "learn more" link to the help page at {@code url} to {@code text}. */
    public static void appendLink(android.content.Context context, android.text.SpannableStringBuilder text, String url) {
        text.append(context.getText(dralalio.launcher.R.string.button_learn_more), new android.text.style.URLSpan(url), 0);
    }

    /**
     * Adds an item row with no action (its pick is read from the menu's selection) to {@code menu}. The Kotlin
     * default mask of the first commit's calls: 4 leaves out the summary, 16 the flag.
     */
    public static MenuBuilder.Row addItem(MenuBuilder menu, Object id, CharSequence title, CharSequence summary,
            Object icon, boolean checked, int defaults) {
        MenuBuilder.Row row = new MenuBuilder.Row(id, title, (defaults & 4) != 0 ? null : summary, icon, null,
                (defaults & 16) == 0 && checked, false);
        menu.addRow(row);
        return row;
    }

    /**
     * Adds a row to {@code menu} whose pick runs {@code action}. The Kotlin default mask of the first
     * commit's calls: 4 leaves out the summary, 32 and 64 the two flags.
     */
    public static MenuBuilder.Row addRow(MenuBuilder menu, Object id, CharSequence title, CharSequence summary,
            Object icon, Object action, boolean checked, boolean small, int defaults) {
        MenuBuilder.Row row = new MenuBuilder.Row(id, title, (defaults & 4) != 0 ? null : summary, icon, action,
                (defaults & 32) == 0 && checked, (defaults & 64) == 0 && small);
        menu.addRow(row);
        return row;
    }

    /**
     * Adds a row to the sheet [dialog] ({@link DialogScope#addRow}); the bits of [defaults] mark the
     * arguments left out, which take their defaults: summary, icon and action none (4, 8, 16), not
     * checked (32), enabled (64).
     */
    public static DialogScope.Row addRow(DialogScope dialog, Object key, CharSequence title, CharSequence summary,
                                         android.graphics.drawable.Drawable icon, Object onClick, boolean checked,
                                         boolean enabled, int defaults) {
        if ((defaults & 4) != 0) {
            summary = null;
        }
        if ((defaults & 8) != 0) {
            icon = null;
        }
        if ((defaults & 16) != 0) {
            onClick = null;
        }
        if ((defaults & 32) != 0) {
            checked = false;
        }
        if ((defaults & 64) != 0) {
            enabled = true;
        }
        return dialog.addRow(key, title, summary, icon, onClick, checked, enabled);
    }
}
