package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;

import dralalio.launcher.dialog.DialogManagerImpl;

import java.util.ArrayList;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;

import org.koin.core.context.GlobalContext;

/**
 * The scope a dialog's content is built and handled in: its builder (title, message, strings and
 * options of {@link DialogBuilder}). The (DialogScope, View) click lambdas of a dialog's buttons and
 * rows get it as their first argument. It is also the list sheet itself: rows, sections, buttons and
 * switches added in order, shown through the dialog manager.
 */
public class DialogScope extends DialogBuilder<Object> implements BatteryListener, SaveTarget {
    public DialogScope(Context context) {
        super(context);
    }

    // The shown list sheet: the rows the dialog manager puts on screen as a sheet (DialogSheetAdapter
    // renders them), kept in the order they were added.

    /** Whether the back key closes the sheet (rather than going back to what it was opened from). */
    public boolean closeOnBack;

    /** One entry of the sheet: a row, a section or header title, a button, a switch or a text action. */
    public static final class Row {
        public static final int ROW = 0;
        public static final int SECTION = 1;
        public static final int HEADER = 2;
        public static final int BUTTON = 3;
        public static final int TOGGLE = 4;
        public static final int ACTION = 5;

        public final int kind;
        /** What the row stands for (its id, the value picking it gives); null for titles and buttons. */
        public final Object key;
        public final CharSequence title;
        public final CharSequence summary;
        public final Drawable icon;
        /** Runs when the row is picked: a Function1 given the clicked view (a switch's: the new state). */
        public final Object action;
        public boolean checked;
        public final boolean enabled;

        public Row(int kind, Object key, CharSequence title, CharSequence summary, Drawable icon,
                   Object action, boolean checked, boolean enabled) {
            this.kind = kind;
            this.key = key;
            this.title = title;
            this.summary = summary;
            this.icon = icon;
            this.action = action;
            this.checked = checked;
            this.enabled = enabled;
        }

        /** Runs the row's action with [arg] (the clicked view, or a switch's new state); false if it has none. */
        @SuppressWarnings("unchecked")
        public boolean perform(Object arg) {
            if (!this.enabled || !(this.action instanceof Function1)) {
                return false;
            }
            if (this.kind == TOGGLE && arg instanceof Boolean) {
                this.checked = (Boolean) arg;
            }
            ((Function1<Object, Object>) this.action).invoke(arg);
            return true;
        }

        /** A line of explanatory text between the rows (its {@link #checked}: whether the text can be selected). */
        public static final int NOTE = 6;
    }

    public final ArrayList<Row> rows = new ArrayList<>();

    /** The layout shown above the rows (0: none) and the block that binds it when it is inflated. */
    public int layoutRes;
    public Object layoutBinder;

    /** Runs when the rows change while the sheet is on screen, so that its adapter shows them again. */
    public Runnable onRefresh;

    /** The dialog manager the sheet is shown through; looked up in the app's container when not set. */
    public DialogManagerImpl dialogManager;

    /** Whether {@link #show()} has put the sheet on screen. */
    public boolean shown;

    /** Adds a row: [key] names it, picking it runs [onClick] (given the clicked view) when [enabled]. */
    public final Row addRow(Object key, CharSequence title, CharSequence summary, Drawable icon,
                            Object onClick, boolean checked, boolean enabled) {
        return add(new Row(Row.ROW, key, title, summary, icon, onClick, checked, enabled));
    }

    /** Starts a section titled [title]: the rows added next are listed under it. */
    public final Row addSection(CharSequence title) {
        return add(new Row(Row.SECTION, null, title, null, null, null, false, true));
    }

    /** Adds a header line [title] over the rows that follow. */
    public final Row addHeader(CharSequence title) {
        return add(new Row(Row.HEADER, null, title, null, null, null, false, true));
    }

    /** Adds a button labelled [label] (with [icon], or none) that runs [onClick] with the clicked view. */
    public final Row addButton(CharSequence label, Drawable icon, Object onClick) {
        return add(new Row(Row.BUTTON, null, label, null, icon, onClick, false, true));
    }

    /** Adds a switch, checked as [checked] and labelled [label] (null: none); each new state goes to [onChanged]. */
    public final Row addToggle(boolean checked, CharSequence label, Object onChanged) {
        return add(new Row(Row.TOGGLE, null, label, null, null, onChanged, checked, true));
    }

    /** Adds a text action (a link-like button, "Learn more") labelled [label] that runs [onClick]. */
    public final Row addAction(CharSequence label, Object onClick) {
        return add(new Row(Row.ACTION, null, label, null, null, onClick, false, true));
    }

    /** Shows [layoutRes] above the rows; [binder] binds it once it is inflated. */
    public final void setLayout(int layoutRes, Object binder) {
        this.layoutRes = layoutRes;
        this.layoutBinder = binder;
    }

    private Row add(Row row) {
        this.rows.add(row);
        if (this.shown) {
            refresh();
        }
        return row;
    }

    /** The row named [key], or null. */
    public final Row findRow(Object key) {
        for (Row row : this.rows) {
            if (row.key != null && row.key.equals(key)) {
                return row;
            }
        }
        return null;
    }

    /** Has the sheet show its rows again (after they or the state they show changed). */
    public final void refresh() {
        Runnable listener = this.onRefresh;
        if (listener != null) {
            listener.run();
        }
    }

    /** Puts the sheet on screen through the dialog manager; rows added later show as they come. */
    public final void show() {
        if (this.shown) {
            refresh();
            return;
        }
        DialogManagerImpl manager = this.dialogManager;
        if (manager == null) {
            manager = (DialogManagerImpl) GlobalContext.INSTANCE.get()
                    .get(JvmClassMappingKt.getKotlinClass(DialogManagerImpl.class), null, null);
            this.dialogManager = manager;
        }
        this.shown = true;
        manager.show(this);
    }

    /** The activity the sheet is shown over: its context's activity, or null when it has none. */
    public final android.app.Activity activity = activityOf(this.context);

    private static android.app.Activity activityOf(Context context) {
        while (context instanceof android.content.ContextWrapper) {
            if (context instanceof android.app.Activity) {
                return (android.app.Activity) context;
            }
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** The scope of the work the sheet's rows start while it is shown (on the main thread). */
    public final kotlinx.coroutines.CoroutineScope coroutineScope = kotlinx.coroutines.CoroutineScopeKt.MainScope();

    // The settings sheets (PreferenceScreenAction builds them): categories, switches named by their
    // preference key, notes, the sheet's main switch and text actions with an icon.

    /**
     * Whether the rows' icons sit centred in a column kept for them (as PreferenceScreenBuilder.centerIcon);
     * a sheet whose rows mostly have no icon turns it off.
     */
    public boolean enabled = true;

    /** The drawable of resource {@code resId}, for a row's icon. */
    public final Drawable getIconDrawable(int resId) {
        return this.context.getDrawable(resId);
    }

    /** Starts a category titled {@code title}: a section over the rows added next. */
    public final Row addCategory(CharSequence title) {
        return addSection(title);
    }

    /** Adds a switch row named {@code key}, checked as {@code checked}; each new state goes to {@code onChanged}. */
    public final Row addSwitch(Object key, CharSequence title, CharSequence summary, Drawable icon, Object onChanged,
                               boolean checked, boolean enabled) {
        return add(new Row(Row.TOGGLE, key, title, summary, icon, onChanged, checked, enabled));
    }

    /** Adds a line of explanatory text ({@code selectable}: whether it can be selected and copied). */
    public final Row addNote(CharSequence text, boolean selectable) {
        return add(new Row(Row.NOTE, null, text, null, null, null, selectable, true));
    }

    /**
     * Adds the sheet's main switch, checked as {@code checked}: a new state of the switch goes to
     * {@code onChanged}, a tap on the rest of its row runs {@code onClick} with the view.
     */
    @SuppressWarnings("unchecked")
    public final Row addConditional(boolean checked, final Object onClick, final Object onChanged) {
        Function1<Object, Object> action = arg -> {
            Object target = arg instanceof Boolean ? onChanged : onClick;
            if (target instanceof Function1) {
                ((Function1<Object, Object>) target).invoke(arg);
            }
            return kotlin.Unit.INSTANCE;
        };
        return add(new Row(Row.TOGGLE, null, null, null, null, action, checked, true));
    }

    /** Adds a text action labelled {@code label}, with {@code icon} (or none), that runs {@code onClick}. */
    public final Row addAction(CharSequence label, Drawable icon, Object onClick) {
        return add(new Row(Row.ACTION, null, label, null, icon, onClick, false, true));
    }

    // The morning-mode sheet (MorningModeAction): a subtitle under the title, icons by resource and a
    // switch that follows a flow.

    /** Shows {@code text} under the title ({@code selectable}: whether it can be selected and copied). */
    public final void setSubtitle(CharSequence text, boolean selectable) {
        setMessage(text, selectable);
    }

    /** The drawable of resource {@code resId}. */
    public final Drawable getDrawable(int resId) {
        return getIconDrawable(resId);
    }

    /**
     * Adds a switch labelled {@code label} (null: none) that shows the latest value of {@code flow} (a
     * Flow of Boolean) while the sheet is up; each state the user sets goes to {@code onChanged}.
     */
    public final Row collect(Object flow, CharSequence label, Object onChanged) {
        final Row row = addToggle(false, label, onChanged);
        kotlinx.coroutines.flow.FlowKt.launchIn(
                kotlinx.coroutines.flow.FlowKt.onEach((kotlinx.coroutines.flow.Flow<Object>) flow,
                        new kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>() {
                            @Override
                            public Object invoke(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> completion) {
                                row.checked = Boolean.TRUE.equals(value);
                                refresh();
                                return kotlin.Unit.INSTANCE;
                            }
                        }),
                this.coroutineScope);
        return row;
    }

    /** Whether the sheet opens fully expanded rather than at its first height. */
    public boolean expanded;

    /** Puts the sheet on screen (see {@link #show()}), fully expanded when [expanded]. */
    public final void setVisible(boolean expanded) {
        this.expanded = expanded;
        show();
    }

    /** The same as {@link #setVisible(boolean)}, under the name the clock's long-press calls. */
    public final void setExpanded(boolean expanded) {
        setVisible(expanded);
    }

    /** {@link #coroutineScope} as the scope type the dialog's click lambdas launch their jobs in. */
    public final ImageScope scope = new ImageScope(this.coroutineScope.getCoroutineContext());

    /** {@link #scope} under the name ColorGridItem hands its swatch grids (ThemeColorLambda.populateColorGrid). */
    public final ImageScope imageScope = this.scope;

    /**
     * {@link #coroutineScope} under the name ActionClickListener2 (the theme colour page's wallpaper-colour swatch)
     * selects its colour in.
     */
    public final kotlinx.coroutines.CoroutineScope provider = this.coroutineScope;

    /**
     * What picking an item that has no action of its own does (DialogUtils.addItem$default): a Function1 given
     * the item's key (the icon pack sheet's IconPackClickListener); null: nothing.
     */
    public Object listener;

    /** Whether the sheet's rows are all added (the icon pack sheet sets it once its last row is in). */
    public boolean ready;

    /**
     * The sheet gives way to a screen that [navigator] opens (the notification summary's app choice): it closes,
     * if it is the dialog on screen.
     */
    @Override
    public final void attach(Object navigator) {
        DialogManagerImpl manager = this.dialogManager;
        if (this.shown && manager != null) {
            BasePresenter active = manager.activeDialog();
            if (active != null) {
                active.dismiss();
            }
        }
        this.shown = false;
    }

    /** A choice in the sheet saved (the clock style's, saveClockStyleCoroutine): the sheet closes through the dialog manager. */
    @Override
    public final void save(DialogHost dialogManager) {
        ((DialogManagerImpl) dialogManager).dismiss(this);
    }

    /**
     * The sheet's pending result callback as saveClockStyleCoroutine reaches it (profileCallback.caseIndex): the
     * {@link #onResult} that a cancel runs; a save empties it first, so that closing the sheet reports no answer.
     */
    public final DialogScope getProfileCallback() {
        return this;
    }

    public final Object getCaseIndex() {
        return this.onResult;
    }

    @SuppressWarnings("unchecked")
    public final void setCaseIndex(Object callback) {
        this.onResult = (Function1<Object, kotlin.Unit>) callback;
    }
}
