package app.launcher;

import android.view.View;

/**
 * A haptic request that HapticManager made for one kind of feedback from one source
 * ({@code createRequest(HapticFeedbackType, HapticSource)}); {@link #invoke} plays it on a view, as the
 * feature-intro reveal (WidgetRevealAnimation) does when its circle opens.
 */
public abstract class AbstractRequest {
    /** Plays the request on {@code view}, where haptic feedback is allowed. */
    public abstract void invoke(View view);
}
