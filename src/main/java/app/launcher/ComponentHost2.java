package app.launcher;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

/**
 * The base of the launcher's activities below ActivityHost: an AppCompat activity (its lifecycle,
 * saved state, back dispatching and AppCompat view inflation come from the library) that also
 * remembers the item it has on screen, the dialog that the dialog manager last put on this activity,
 * so that a dialog still open when the activity comes back is shown on it again.
 */
public abstract class ComponentHost2 extends AppCompatActivity {
    /** What this activity currently shows for the dialog manager; null when it shows nothing. */
    public Object currentItem;

    public ComponentHost2() {
        super();
    }

    public final Object getCurrentItem() {
        return this.currentItem;
    }

    public final void setCurrentItem(Object item) {
        this.currentItem = item;
    }

    /** Whether the activity is at least started, as the app registry requires of its observers. */
    public boolean isReady() {
        return getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }
}
