package app.launcher;

import android.view.MotionEvent;

import java.util.ArrayList;

/**
 * What asks the home activity for its touch events before its views see them (HomeActivity.requests()): the arcade
 * game's tile, whose paddles follow the finger anywhere on the screen while the game runs.
 */
public final class TouchRequests {
    public final EventsHolder eventsHolder = new EventsHolder();

    /** The listeners of the activity's touch events, the last added asked first. */
    public static final class EventsHolder {
        private final ArrayList<MarkerInterface3> listeners = new ArrayList<>();

        public final void addListener(MarkerInterface3 listener) {
            if (!this.listeners.contains(listener)) {
                this.listeners.add(listener);
            }
        }

        public final void removeListener(MarkerInterface3 listener) {
            this.listeners.remove(listener);
        }

        /** Hands {@code event} to the listeners until one takes it; says whether one did. */
        public final boolean dispatch(MotionEvent event) {
            ArrayList<MarkerInterface3> listeners = new ArrayList<>(this.listeners);
            for (int i = listeners.size() - 1; i >= 0; i--) {
                if (listeners.get(i).onTouchEvent(event)) {
                    return true;
                }
            }
            return false;
        }
    }
}
