package app.launcher;

import android.graphics.Rect;

import androidx.lifecycle.MutableLiveData;

import java.util.Collections;
import java.util.List;

/**
 * The gesture-exclusion state of the launcher's window, a single of BindingsModule made with nothing
 * (DependencyFactory3 case 22; the first commit names it Listener there, the build's Listener is another type):
 * the screen areas where the system's back and home gestures are kept off. GestureExcludeView observes
 * {@link #excludes} and hands the current areas to the system; it starts with none.
 */
public final class GestureExcludeManager {
    public final MutableLiveData<List<Rect>> excludes = new MutableLiveData<>(Collections.<Rect>emptyList());
}
