package app.launcher;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The settings sheet the at-a-glance page (HomeWidgetPreferences) fills: a {@link DialogScope} whose rows take
 * their icon as a resource ({@link DialogContentBuilder.IconRef}), with hints, separators and rows marked Pro.
 * A row's action is a (sheet, view) click block or a one-argument block given the view (a switch's: its new
 * state). While {@link #proOffer} is set (the user has no Pro), a tap on a Pro row shows what it gives for the
 * row's key (the row's Pro offer) instead of running the row's action.
 */
public final class PreferenceBuilder extends DialogScope {
    /** Whether the sheet opens at its first height rather than fully expanded. */
    public boolean collapsed = true;
    /** Given a Pro row's key, the dialog offering Pro for it; null when the user has Pro. */
    public Function1<Object, Object> proOffer;

    public PreferenceBuilder(Context context) {
        super(context);
    }

    /** A row's icon, loaded from the drawable resource {@code resId} when the row is drawn. */
    public static DialogContentBuilder.IconRef icon(int resId) {
        return new DialogContentBuilder.IconRef(resId);
    }

    /** Adds a line of explanatory text ({@code selectable}: whether it can be selected and copied). */
    public final Row addHint(CharSequence text, boolean selectable) {
        return addNote(text, selectable);
    }

    /** Ends the rows above with a gap before the next ones. */
    public final Row addSeparator() {
        return addSection(null);
    }

    /** Adds a row named {@code key}: a tap runs {@code action}, shown checked as {@code checked}; {@code pro}: a Pro row. */
    public final Row addRow(Object key, CharSequence title, CharSequence summary, DialogContentBuilder.IconRef icon,
                            Object action, boolean checked, boolean pro) {
        return addRow(key, title, summary, icon == null ? null : icon.load(this.context), actionOf(key, action, pro), checked, true);
    }

    /** Adds a switch named {@code key}, checked as {@code checked}; each new state goes to {@code action}. */
    public final Row addToggleRow(Object key, CharSequence title, CharSequence summary, DialogContentBuilder.IconRef icon,
                                  Object action, boolean checked, boolean pro) {
        return addSwitch(key, title, summary, icon == null ? null : icon.load(this.context), actionOf(key, action, pro), checked, true);
    }

    /** The block a row runs: a (sheet, view) block gets this sheet; a Pro row without Pro shows its offer. */
    @SuppressWarnings("unchecked")
    private Object actionOf(final Object key, final Object action, final boolean pro) {
        return (Function1<Object, Object>) arg -> {
            Function1<Object, Object> offer = this.proOffer;
            if (pro && offer != null) {
                Row row = findRow(key);
                if (row != null && row.checked) {
                    row.checked = false;
                    refresh();
                }
                AnalyticsLogger.showDialog(this.dialogManager, offer.invoke(key));
            } else if (action instanceof Function2) {
                ((Function2<Object, Object, Object>) action).invoke(this, arg);
            } else if (action instanceof Function1) {
                ((Function1<Object, Object>) action).invoke(arg);
            }
            return Unit.INSTANCE;
        };
    }
}
