package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import kotlin.jvm.functions.Function1;

/**
 * The receiver of a list sheet's builder block: besides the title of a plain {@link DialogBuilder}, the
 * block adds rows (messages, dividers, items with an icon, title and summary), a primary button and
 * secondary buttons, and says how picking items behaves. The sheet that shows it reads the rows back
 * in order.
 */
public final class DialogContentBuilder extends DialogBuilder<Object> {

    /** What a row of the sheet is. */
    public static final int ROW_MESSAGE = 0;
    public static final int ROW_DIVIDER = 1;
    public static final int ROW_ITEM = 2;

    /** One row of the sheet, in the order the block added them. */
    public static final class Row {
        public final int type;
        public final Object id;
        public final CharSequence title;
        public final CharSequence summary;
        public final IconRef icon;
        /** Runs with the row's view when the row is clicked; null where the row only shows. */
        public final Object action;
        /** For a message: shown in the small (footnote) style. */
        public final boolean small;

        public Row(int type, Object id, CharSequence title, CharSequence summary, IconRef icon, Object action, boolean small) {
            this.type = type;
            this.id = id;
            this.title = title;
            this.summary = summary;
            this.icon = icon;
            this.action = action;
            this.small = small;
        }
    }

    /** A drawable resource that the sheet loads with its own (themed) context when it binds the row. */
    public static final class IconRef {
        public final int resId;

        public IconRef(int resId) {
            this.resId = resId;
        }

        public Drawable load(Context context) {
            return context.getDrawable(this.resId);
        }
    }

    public final ArrayList<Row> rows = new ArrayList<>();

    public CharSequence primaryButtonText;
    public CharSequence primaryButtonSecondaryText;
    /** Runs with the pressed view when the primary button is pressed. */
    public Function1 onPrimaryButtonPressed;

    public final ArrayList<CharSequence> secondaryButtonTexts = new ArrayList<>();
    public final ArrayList<Function1> secondaryButtonActions = new ArrayList<>();

    /** Whether picking an item closes the sheet. */
    public boolean autoDismiss = true;
    /** Whether more than one item can be picked at once. */
    public boolean multiChoice = true;
    /** Runs with the ids of the picked items each time the selection changes. */
    public Function1 selectionListener;
    /** The ids of the items picked now. */
    public final LinkedHashSet<Object> selected = new LinkedHashSet<>();

    public DialogContentBuilder(Context context) {
        super(context);
    }

    /** The icon of a row, loaded from the drawable resource when the row is bound. */
    public final IconRef icon(int resId) {
        return new IconRef(resId);
    }

    public static IconRef iconOf(int resId) {
        return new IconRef(resId);
    }

    public final void addMessage(CharSequence message, boolean small) {
        this.rows.add(new Row(ROW_MESSAGE, null, message, null, null, null, small));
    }

    public final void addDivider() {
        this.rows.add(new Row(ROW_DIVIDER, null, null, null, null, null, false));
    }

    public final void addItem(Object id, CharSequence title, CharSequence summary, IconRef icon, Object action) {
        this.rows.add(new Row(ROW_ITEM, id, title, summary, icon, action, false));
    }

    public final void setPrimaryButton(CharSequence text, CharSequence secondaryText, Function1 onPressed) {
        this.primaryButtonText = text;
        this.primaryButtonSecondaryText = secondaryText;
        this.onPrimaryButtonPressed = onPressed;
    }

    public final void addSecondaryButton(CharSequence text, Function1 onPressed) {
        this.secondaryButtonTexts.add(text);
        this.secondaryButtonActions.add(onPressed);
    }

    /**
     * Picks the item of [id]: with single choice it replaces the selection, with multiple choice it is
     * added to it. The selection listener hears of the change.
     */
    public final void select(Object id) {
        if (!this.multiChoice) {
            this.selected.clear();
        }
        if (this.selected.add(id) && this.selectionListener != null) {
            this.selectionListener.invoke(new ArrayList<>(this.selected));
        }
    }
    /** The rows whose icon is loaded when they are bound (an app's icon, say): the loader by row id. */
    public final java.util.LinkedHashMap<Object, Object> rowIconLoaders = new java.util.LinkedHashMap<>();
}
