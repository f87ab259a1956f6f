package app.launcher;

/**
 * The favourites list as the "no favourites yet" dialog sees it (ThemeColorLambda kind 6): its
 * "Not now" button ({@link PromptButtonAction} kind 6) asks it to stop offering the hint.
 */
public interface FavoritesController {
    /** The user declined: the empty favourites hint is not offered again. */
    void dismissEmptyHint();
}
