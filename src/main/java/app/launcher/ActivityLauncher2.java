package app.launcher;

import kotlin.collections.CollectionsKt;

/**
 * Text helpers for the launcher's dialogs and notifications: joining a list of item names into one line,
 * and naming a span of time.
 */
public final class ActivityLauncher2 {
    /** The helpers as a value, where a caller hands them on (ResultMapper's formatter); all of them are static. */
    public ActivityLauncher2() {
    }

    /** Writes a model's fields as query parameters (the pricing overview's query, PricingOverviewFetcher). */
    public static final QueryParamsFormat mediaFeed = new QueryParamsFormat();

    /**
     * Joins the names of {@code items} with commas, at most {@code limit} of them; more are cut off with
     * {@code truncated} ("…" when null).
     */
    public static String formatItems(Iterable items, int limit, CharSequence truncated, ItemNameFormatter formatter) {
        return CollectionsKt.joinToString(items, ", ", "", "", limit, truncated == null ? "…" : truncated, formatter);
    }

    /** Joins the labels of {@code items} with commas, at most {@code limit} of them, as {@link #formatItems} does. */
    public static String formatIcons(Iterable items, int limit, CharSequence truncated, TextStyle style) {
        return CollectionsKt.joinToString(items, ", ", "", "", limit, truncated == null ? "…" : truncated, ItemNameFormatter.DEFAULT);
    }

    /** Joins {@code items}, at most {@code limit} of them, with {@code separator} between them. */
    public static String joinToString(Iterable items, int limit, CharSequence truncated, SeparatorType separator) {
        return CollectionsKt.joinToString(items, separator.separator, "", "", limit, truncated == null ? "…" : truncated, ItemNameFormatter.DEFAULT);
    }

    /** A span of time in the largest whole unit it fills: "45 seconds", "3 minutes", "2 hours", "5 days". */
    /** The app's image loader (coil's, shared by the whole app). */
    public static coil.ImageLoader imageLoader(android.content.Context context) {
        return coil.Coil.imageLoader(context);
    }

    public static String formatDuration(android.content.Context context, long durationMs) {
        long seconds = Math.max(0L, durationMs / 1000L);
        long amount;
        String unit;
        if (seconds < 60L) {
            amount = seconds;
            unit = "second";
        } else if (seconds < 3600L) {
            amount = seconds / 60L;
            unit = "minute";
        } else if (seconds < 86400L) {
            amount = seconds / 3600L;
            unit = "hour";
        } else {
            amount = seconds / 86400L;
            unit = "day";
        }
        return amount + " " + unit + (amount == 1L ? "" : "s");
    }

    /**
     * Sets up one text field of a dialog: {@code editText} shows {@code text} (cursor at its end),
     * {@code layout} shows {@code hint} above it, {@code prefix}/{@code suffix} beside it and
     * {@code startIcon} before it; {@code inputType} is the field's input type, {@code singleLine} keeps
     * it to one line, {@code helperText} shows below it, {@code watcher} follows its edits (and its keyboard action, when it listens for that) and
     * {@code imeOptions} sets the keyboard's action. A set bit {@code 1 << i} of {@code defaults} says that
     * argument {@code i} was left out: left-out arguments are not applied (imeOptions then stays
     * "done").
     */
    public static void showTextInput(com.google.android.material.textfield.TextInputLayout layout,
            android.widget.EditText editText, String text, CharSequence hint, CharSequence prefix,
            CharSequence suffix, android.graphics.drawable.Drawable startIcon, int inputType, boolean singleLine,
            CharSequence helperText, android.text.TextWatcher watcher, int imeOptions, int defaults) {
        if ((defaults & (1 << 11)) != 0) {
            imeOptions = android.view.inputmethod.EditorInfo.IME_ACTION_DONE;
        }
        if ((defaults & (1 << 7)) == 0) {
            editText.setInputType(inputType);
        }
        if ((defaults & (1 << 8)) == 0) {
            editText.setSingleLine(singleLine);
        }
        editText.setImeOptions(imeOptions);
        if (hint != null) {
            layout.setHint(hint);
        }
        if (prefix != null) {
            layout.setPrefixText(prefix);
        }
        if (suffix != null) {
            layout.setSuffixText(suffix);
        }
        if (startIcon != null) {
            layout.setStartIconDrawable(startIcon);
        }
        if (helperText != null) {
            layout.setHelperText(helperText);
        }
        if (text != null) {
            editText.setText(text);
            editText.setSelection(editText.length());
        }
        if (watcher != null) {
            editText.addTextChangedListener(watcher);
            if (watcher instanceof android.widget.TextView.OnEditorActionListener) {
                editText.setOnEditorActionListener((android.widget.TextView.OnEditorActionListener) watcher);
            }
        }
    }

    /**
     * The label of an icon pack's icon from its drawable name ("clock_and_sleep": "Clock and sleep"), as
     * {@link #categoryTitle} makes a title; IconPackLoader2 shows its icons under it.
     */
    public static String createBuilder(String drawableName, boolean everyWord) {
        return categoryTitle(drawableName, everyWord);
    }

    /**
     * The title of an app category of the icon packs, from its name ("clock and sleep"): its first letter
     * upper-cased, or with {@code everyWord} the first letter of each word.
     */
    public static String categoryTitle(String name, boolean everyWord) {
        StringBuilder title = new StringBuilder(name.length());
        boolean wordStart = true;
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (c == '_') {
                c = ' ';
            }
            boolean upper = wordStart && (everyWord || i == 0);
            title.append(upper ? Character.toTitleCase(c) : c);
            wordStart = c == ' ';
        }
        return title.toString();
    }

    /**
     * The app that the onboarding previews (the notification preview, the font preview) show: the first app of
     * {@code apps}' sorted list (with smart sort, the one used most), or null when the list holds none.
     */
    public static IconRequest findIconRequest(AppsListener apps) {
        for (Object item : apps.getSortedItems()) {
            if (item instanceof ActivityIconTarget) {
                return (IconRequest) item;
            }
        }
        return null;
    }

    /** {@link #findIconRequest} under the name the font preview calls it by. */
    public static IconRequest loadRequest(AppsListener apps) {
        return findIconRequest(apps);
    }
}
