package app.launcher;

/**
 * What the notification summary's app choice (WallpaperActionFunction kind 11, the "choose apps" row of the
 * notification summary settings) is opened with: {@link #screenId}, the list it edits (the feed's archive, the
 * apps whose notifications go into the summary), and {@link #screenName}, the list screens' dependencies.
 */
public final class ScreenState {
    public final ChangeEvent screenId;
    public final ScreenAction screenName;

    public ScreenState(ChangeEvent screenId, ScreenAction screenName) {
        this.screenId = screenId;
        this.screenName = screenName;
    }
}
