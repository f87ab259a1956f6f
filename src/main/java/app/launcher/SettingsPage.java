package app.launcher;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * A page of choices shown in a settings sheet: a title, then rows (options to pick, toggles, notices and
 * buttons) in the order they were added. The values of the chosen options are kept in {@link #selected};
 * the selection listener gets the page and the chosen values when the choice is made, and the page
 * closes on a choice unless {@link #dismissOnSelect} is off.
 */
public class SettingsPage {

    /** One row of the page. */
    public static class Row {
        public static final int OPTION = 0;
        public static final int TOGGLE = 1;
        public static final int NOTICE = 2;
        public static final int BUTTON = 3;

        public final int kind;
        /** The option's value (an option or toggle), null for notices and buttons. */
        public final Object value;
        public final CharSequence title;
        public final CharSequence summary;
        public final Drawable icon;
        /** A notice's text can be selected; a button's action runs when it is tapped. */
        public final boolean selectable;
        public final UnaryCallback action;

        public Row(int kind, Object value, CharSequence title, CharSequence summary, Drawable icon,
                   boolean selectable, UnaryCallback action) {
            this.kind = kind;
            this.value = value;
            this.title = title;
            this.summary = summary;
            this.icon = icon;
            this.selectable = selectable;
            this.action = action;
        }
    }

    public final Context context;
    public final Resources resources;
    public CharSequence title;
    /** The page's rows (its tiles), in the order they were added. */
    public final ArrayList<Row> tiles = new ArrayList<>();
    /** The tag the page is known and reported under (the font chooser's "fontChooser"). */
    public String screenTag;
    public final LinkedHashSet<Object> selected = new LinkedHashSet<>();
    /** Gets the page and the chosen values (a collection) when the choice is made. */
    public kotlin.jvm.functions.Function2<Object, Object, Object> selectionListener;
    public boolean dismissOnSelect = true;

    public SettingsPage(Context context) {
        this.context = context;
        this.resources = context.getResources();
    }

    public final void setTitle(CharSequence title) {
        this.title = title;
    }

    public final CharSequence getText(int resId) {
        return this.context.getText(resId);
    }

    public final Drawable getDrawable(int resId) {
        return this.context.getDrawable(resId);
    }

    /** Adds a row of explanatory text. */
    public final void addNotice(CharSequence text, boolean selectable) {
        this.tiles.add(new Row(Row.NOTICE, null, text, null, null, selectable, null));
    }

    /** Adds a button that runs {@code action} (with the page) when tapped. */
    public final void addButton(CharSequence text, Drawable icon, UnaryCallback action) {
        this.tiles.add(new Row(Row.BUTTON, null, text, null, icon, false, action));
    }

    /** Adds a row that can be chosen, standing for {@code value}. */
    public final void addRow(int kind, Object value, CharSequence title, CharSequence summary, Drawable icon) {
        this.tiles.add(new Row(kind, value, title, summary, icon, false, null));
    }

    /** Makes {@code value} the one chosen option; checked toggles beside the options stay checked. */
    public final void setSelected(Object value) {
        for (Row row : this.tiles) {
            if (row.kind == Row.OPTION) {
                this.selected.remove(row.value);
            }
        }
        this.selected.add(value);
    }

    /** {@link #setSelected} as the font chooser's builder block (SettingsTask) calls it: the font in use. */
    public final void selectFont(Object value) {
        setSelected(value);
    }

    /** Chooses or unchooses {@code value} beside the others (toggles). */
    public final void setChecked(Object value, boolean checked) {
        if (checked) {
            this.selected.add(value);
        } else {
            this.selected.remove(value);
        }
    }

    /** Hands the chosen values to the selection listener; returns whether the page closes now. */
    public final boolean commitSelection() {
        kotlin.jvm.functions.Function2<Object, Object, Object> listener = this.selectionListener;
        if (listener != null) {
            listener.invoke(this, new ArrayList<>(this.selected));
        }
        return this.dismissOnSelect;
    }

    /** The string of resource {@code resId}. */
    public final String getString(int resId) {
        return this.context.getString(resId);
    }
}
