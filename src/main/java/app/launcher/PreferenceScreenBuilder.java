package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;

/**
 * Builds a settings screen (ModernAndroidPreferences' PreferenceScreen.Builder): the rows and sub-screens
 * added in order, and how the screen shows as a row on the screen it opens from. A sub-screen's builder
 * is made from its parent's, so it shares the parent's context and preferences.
 * The theme colour page's first-commit ColorGridItem calls it SelectionListener and ActionClickListener2 calls it
 * ActionHandler, names the build gives other types.
 */
public final class PreferenceScreenBuilder {
    public final Context context;
    public final SharedPreferences sharedPreferences;
    public String key;
    public CharSequence title;
    public int titleRes = -1;
    public CharSequence summary;
    public int summaryRes = -1;
    public int iconRes;
    public boolean centerIcon = true;
    public boolean collapseIcon;
    public final ArrayList<BasePreference> preferences = new ArrayList<>();
    public final ArrayList<PreferenceScreen> subScreens = new ArrayList<>();

    /** The builder of the root screen, over the app's default preferences. */
    public PreferenceScreenBuilder(Context context) {
        this.context = context;
        this.sharedPreferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        this.key = "root";
    }

    /** The builder of a sub-screen of {@code parent}, under {@code key}. */
    public PreferenceScreenBuilder(PreferenceScreenBuilder parent, String key) {
        this.context = parent.context;
        this.sharedPreferences = parent.sharedPreferences;
        this.key = key;
    }

    public final void addPreference(BasePreference preference) {
        this.preferences.add(preference);
    }

    /** Adds a plain row given as a PreferenceItem: its tap runs the item's click listener. */
    public final void addPreference(PreferenceItem item) {
        ActionPreference row = new ActionPreference(item.key);
        row.title = item.title;
        if (item.titleRes != 0) {
            row.titleRes = item.titleRes;
        }
        row.summary = item.summary;
        row.iconRes = item.iconRes;
        row.onClickListener = item.onClick;
        this.preferences.add(row);
    }

    /** Adds a sub-screen, shown as a row that opens it. */
    public final void addPreference(PreferenceScreen screen) {
        this.subScreens.add(screen);
    }

    public final void setTitle(CharSequence title) {
        this.title = title;
    }

    public final String getString(int resId) {
        return this.context.getString(resId);
    }

    public final CharSequence getText(int resId) {
        return this.context.getText(resId);
    }

    public final Drawable getDrawable(int resId) {
        return this.context.getDrawable(resId);
    }

    /** The screen with the rows and sub-screens added so far; its rows read their stored values as they are put on it. */
    public final PreferenceScreen build() {
        PreferenceScreen screen = new PreferenceScreen(this.key, this.context, this.sharedPreferences);
        screen.title = this.title;
        screen.titleRes = this.titleRes;
        screen.summary = this.summary;
        screen.summaryRes = this.summaryRes;
        screen.iconRes = this.iconRes;
        screen.centerIcon = this.centerIcon;
        screen.collapseIcon = this.collapseIcon;
        for (BasePreference preference : this.preferences) {
            screen.add(preference);
        }
        screen.subScreens.addAll(this.subScreens);
        return screen;
    }

    /** A detail screen: a page about one feature (info rows, a main switch), not a list of settings. */
    public boolean isDetailScreen;
    /** The tag the screen is known and reported under, or null. */
    public String screenTag;

    /** A header row that starts a section titled {@code title}. */
    public final void addSectionHeader(CharSequence title) {
        PreferenceCategory header = new PreferenceCategory("KEY_SECTION_" + this.preferences.size());
        header.title = title;
        this.preferences.add(header);
    }

    /** An empty header row: a gap that sets the rows below it apart. */
    public final void addDivider() {
        this.preferences.add(new PreferenceCategory("KEY_DIVIDER_" + this.preferences.size()));
    }

    /** A row that reads as a link: a tap hands the row's view to {@code onClick}. */
    public final void addLinkButton(CharSequence text, kotlin.jvm.functions.Function1 onClick) {
        ActionPreference link = new ActionPreference("KEY_LINK_" + this.preferences.size());
        link.title = text;
        link.onClickListener = holder -> onClick.invoke(holder.itemView);
        this.preferences.add(link);
    }

    /** The detail screen's on/off switch, showing {@code checked}; each tap's new state goes to {@code onChange}. */
    public final void addMainToggle(boolean checked, CharSequence title, kotlin.jvm.functions.Function1 onChange) {
        MainTogglePreference toggle = new MainTogglePreference("KEY_MAIN_TOGGLE");
        toggle.title = title != null ? title : this.context.getText(dralalio.launcher.R.string.state_enabled);
        toggle.checked = checked;
        toggle.onChange = onChange;
        this.preferences.add(toggle);
    }

    /** Reports the screen under {@code screen}'s name: it becomes the screen's tag. */
    public final void track(TrackedScreen screen) {
        this.screenTag = screen.name;
    }

    /** Adds a row, as {@link #addPreference(BasePreference)} does (the community group adds its rows so). */
    public final void addItem(BasePreference preference) {
        addPreference(preference);
    }

    /** Adds a sub-screen, as {@link #addPreference(PreferenceScreen)} does. */
    public final void addItem(PreferenceScreen screen) {
        addPreference(screen);
    }

    // The pages built in place of a list (ThemeColorLambda's theme colour and search engine pages): a
    // description over the page, a content view, and whether the content takes the page's full width.

    /** Whether the page's content view takes the full width (no side margins). */
    public boolean fullWidth;
    /** Whether the description can be selected and its links followed. */
    public boolean descriptionSelectable;
    /** The layout of the page's content view, and what binds it once inflated. */
    public int contentLayoutRes;
    public Object contentBinder;

    /** Shows {@code description} at the top of the page, as its summary. */
    public final void setDescription(CharSequence description, boolean selectable) {
        this.summary = description;
        this.descriptionSelectable = selectable;
    }

    /** Shows {@code layoutRes} as the page's content; {@code binder} binds its views once it is inflated. */
    public final void setContent(int layoutRes, Object binder) {
        this.contentLayoutRes = layoutRes;
        this.contentBinder = binder;
    }

    /** What a tap on one of the page's choices (RadioPreference) runs: a Function2 given the page and the choice's id. */
    public Object onItemSelected;
}
