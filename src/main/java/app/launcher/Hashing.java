package app.launcher;

import android.content.Context;

import kotlin.jvm.functions.Function2;

/**
 * Builds the home screen's prompt cards ({@link TextItem}): a title, the text of its button and an
 * icon, each given as a string or drawable resource or as the value itself, and what a click on the
 * card runs (a function of the card and the clicked view). The cards' items are made with the
 * launcher's item parts ({@link ComponentHost}); a clicked card tells the cue board it was seen.
 */
public final class Hashing {
    public final ComponentHost config;
    public final ChatRepository updater;

    public Hashing(ComponentHost config, ChatRepository updater) {
        this.config = config;
        this.updater = updater;
    }

    /**
     * The card for {@code owner}'s cue. A text given as a value wins over its resource; a resource of 0
     * means none. The card has an icon only when one is given.
     */
    public final TextItem buildPrompt(PromptOwner owner, int titleRes, CharSequence title, int buttonRes, CharSequence button, int iconRes, SuspendFunction1 icon, Function2 onClick) {
        Context context = this.config.context;
        CharSequence titleText = title != null ? title : titleRes != 0 ? context.getText(titleRes) : null;
        CharSequence buttonText = button != null ? button : buttonRes != 0 ? context.getText(buttonRes) : null;
        SuspendFunction1 iconModel = icon != null ? icon : iconRes != 0 ? new IndexPredicate(iconRes, 6) : null;
        return new TextItem(owner, titleText, buttonText, iconModel, null, onClick, this.config, this.updater);
    }

    /**
     * Kotlin's default-arguments form of {@link #buildPrompt}: a set bit of {@code defaults} leaves that
     * argument out (bit 1 the title resource, 2 the title, 3 the button resource, 4 the button text,
     * 5 the icon resource, 6 the icon).
     */
    public static TextItem create(Hashing hashing, PromptOwner owner, int titleRes, CharSequence title, int buttonRes, CharSequence button, int iconRes, SuspendFunction1 icon, Function2 onClick, int defaults) {
        return hashing.buildPrompt(owner,
                (defaults & 2) != 0 ? 0 : titleRes,
                (defaults & 4) != 0 ? null : title,
                (defaults & 8) != 0 ? 0 : buttonRes,
                (defaults & 16) != 0 ? null : button,
                (defaults & 32) != 0 ? 0 : iconRes,
                (defaults & 64) != 0 ? null : icon,
                onClick);
    }
}
