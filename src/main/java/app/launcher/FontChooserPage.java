package app.launcher;

import android.content.Context;
import android.graphics.Typeface;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

/**
 * The font chooser (SettingsTask builds it): a selection page whose options are fonts. Each option row
 * shows its name in its own typeface; a Pro-only font is marked, and an imported font can be removed.
 */
public final class FontChooserPage extends SettingsPage {
    /** The tag the page is known and reported under. */
    public String screenTag;
    /** The typeface each option's name is shown in. */
    public final LinkedHashMap<Object, Typeface> typefaces = new LinkedHashMap<>();
    /** The options that need Pro. */
    public final LinkedHashSet<Object> proOptions = new LinkedHashSet<>();
    /** What removes an option's font (imported fonts only). */
    public final LinkedHashMap<Object, Object> removeActions = new LinkedHashMap<>();

    public FontChooserPage(Context context) {
        super(context);
    }

    /** Marks {@code option} as the font in use. */
    public final void selectFont(Object option) {
        setSelected(option);
    }

    /**
     * Adds a font option: its name ({@code titleRes}, or {@code title} where that is 0), a summary, the
     * typeface it is shown in, what removes it (null for built-in fonts) and whether it needs Pro. The
     * Kotlin default mask of the first commit's calls changes nothing here.
     */
    public static void addFont(FontChooserPage page, Object option, int titleRes, String title, String summary,
                               Typeface typeface, Object removeAction, boolean proOnly, int defaults) {
        CharSequence name = titleRes != 0 ? page.context.getString(titleRes) : title;
        page.addRow(Row.OPTION, option, name, summary, null);
        if (typeface != null) {
            page.typefaces.put(option, typeface);
        }
        if (proOnly) {
            page.proOptions.add(option);
        }
        if (removeAction != null) {
            page.removeActions.put(option, removeAction);
        }
    }
}
