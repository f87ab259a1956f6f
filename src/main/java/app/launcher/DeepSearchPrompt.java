package app.launcher;

/**
 * The deep search introduction (ThemeColorLambda kind 10): the dialog explains deep search and shows
 * {@link #content}, its large image, below the text.
 */
public final class DeepSearchPrompt {
    public final DialogContent content;

    public DeepSearchPrompt(DialogContent content) {
        this.content = content;
    }
}
