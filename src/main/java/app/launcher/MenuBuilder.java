package app.launcher;

import android.content.Context;

import java.util.ArrayList;

/**
 * The receiver of a menu sheet's builder block: besides the title of a plain {@link DialogBuilder}, the
 * block adds the menu's entries in order (section headers, rows and the views put under them), its buttons
 * and an optional checkbox, may give the sheet a content view, and says how the sheet closes. The sheet
 * that shows it reads the entries back in order.
 */
public final class MenuBuilder extends DialogBuilder<Object> {

    /** A section header among the entries. */
    public static final class Section {
        public final String title;

        public Section(String title) {
            this.title = title;
        }
    }

    /** A button at the foot of the sheet: its text, its second line and what pressing it runs. */
    public static final class Button {
        public final CharSequence text;
        public final CharSequence secondaryText;
        public final Object action;

        public Button(CharSequence text, CharSequence secondaryText, Object action) {
            this.text = text;
            this.secondaryText = secondaryText;
            this.action = action;
        }
    }

    /** A row of the menu: its id, title, summary, icon, what picking it runs, and its two flags. */
    public static final class Row {
        public final Object id;
        public final CharSequence title;
        public final CharSequence summary;
        public final Object icon;
        public final Object action;
        public final boolean checked;
        public final boolean small;

        public Row(Object id, CharSequence title, CharSequence summary, Object icon, Object action, boolean checked,
                   boolean small) {
            this.id = id;
            this.title = title;
            this.summary = summary;
            this.icon = icon;
            this.action = action;
            this.checked = checked;
            this.small = small;
        }
    }

    /** The sheet's entries in order: {@link Section}s, rows and the children added under them. */
    public final ArrayList<Object> entries = new ArrayList<>();
    public final ArrayList<Button> buttons = new ArrayList<>();
    /** Whether a touch outside the sheet closes it. */
    public boolean dismissOnTouchOutside = true;
    /** Whether the sheet opens over the whole screen. */
    public boolean fullScreen;
    /** Whether picking an entry closes the sheet. */
    public boolean closeOnAction = true;
    /** The name under which the menu's actions are logged. */
    public String actionName;
    /** Told when the sheet closes. */
    public Object callback;
    /** The layout of the sheet's content view, and what sets it up once inflated. */
    public int contentLayoutRes;
    public Object onContentViewCreated;
    /** The text of the sheet's checkbox (null for none) and whether it starts checked. */
    public CharSequence checkboxText;
    public boolean checkboxChecked;

    public MenuBuilder(Context context) {
        super(context);
    }

    /** The icon of a row, loaded from the drawable resource when the row is bound. */
    public static DialogContentBuilder.IconRef iconFor(int resId) {
        return new DialogContentBuilder.IconRef(resId);
    }

    public final void addRow(Row row) {
        this.entries.add(row);
    }

    public final void addSection(String title) {
        this.entries.add(new Section(title));
    }

    public final void addChild(Object child) {
        this.entries.add(child);
    }

    public final void addButton(CharSequence text, CharSequence secondaryText, Object action) {
        this.buttons.add(new Button(text, secondaryText, action));
    }

    public final void setView(int layoutRes, Object onCreated) {
        this.contentLayoutRes = layoutRes;
        this.onContentViewCreated = onCreated;
    }

    /** The sheet the dialog manager shows this menu as (set when it is shown). */
    public Object sheet;

    /**
     * Confirms the menu through [host], the dialog manager showing it (the calendar filter's okay button,
     * DialogActionRunner kind 1): its sheet closes, and the menu's callback hears the picked ids.
     */
    public final void select(DialogHost host) {
        ((DialogManager) host).dismiss(this.sheet);
    }

    public final void addCheckbox(CharSequence text, boolean checked) {
        this.checkboxText = text;
        this.checkboxChecked = checked;
    }

    // The icon-style customisation sheets (IconStyleCallback): a carousel of previews over titled
    // sections of options, the full width of the screen, with no divider over the buttons.

    /** Whether the sheet takes the full width of the screen. */
    public boolean fullWidth;
    /** Whether the line between the sheet's entries and its buttons is left out. */
    public boolean hideDivider;

    /** Starts a section titled {@code title}: the rows added next are listed under it. */
    public final void addSectionTitle(String title) {
        addSection(title);
    }

    /** Shows {@code layoutRes} as the sheet's content; {@code onCreated} sets it up once it is inflated. */
    public final void addCustomView(int layoutRes, Object onCreated) {
        setView(layoutRes, onCreated);
    }

    /**
     * Ends a sheet the user can only look at (a free user's look at Pro styles): a close button that
     * closes it without confirming the choice, so the caller keeps what it had. {@code purchaseUi} is the
     * Pro offers' UI the sheet was opened with; {@code clearsPrevious} whether the button also closes the
     * dialog it was opened from.
     */
    public final void addCloseAction(Object purchaseUi, boolean clearsPrevious) {
        this.closeOnAction = true;
        addButton(getText(dralalio.launcher.R.string.button_close), null, null);
    }
}
