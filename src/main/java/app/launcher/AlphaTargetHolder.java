package app.launcher;

import android.view.View;

/**
 * Holds the view that an alpha animation fades.
 */
public final class AlphaTargetHolder extends AlphaTargetBase {
    public AlphaTargetHolder(View targetView) {
        super(targetView);
    }
}
