package app.launcher;

import android.view.View;

/**
 * A home-screen tile holder that can be swiped and expanded (the calendar tile): the view that holds
 * its content, the view that a swipe moves, and whether it can be refreshed and expanded.
 */
public interface CalendarWidgetContract {
    View getContainer();

    View getSwipeContainer();

    boolean isRefreshable();

    boolean isExpandable();
}
