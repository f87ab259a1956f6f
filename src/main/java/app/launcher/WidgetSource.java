package app.launcher;

import java.util.List;

/**
 * The widgets of an app's pop-up as its editor (WidgetSectionAdapter) reads them: the pop-up's own widget feed
 * (FeedGroup, mode 3, that FeedRepository.loadFeedGroup opens for the app), whose widget items are the ones the
 * editor lists to keep or drop.
 */
public interface WidgetSource {

    /** The feed's widget items (LauncherSettings) in the feed's order. */
    List<LauncherSettings> getAvailableItems();
}
