package app.launcher;

import android.graphics.Rect;
import android.os.Bundle;

/**
 * The model of the installed apps across the user's profiles (ImageLoader is it): opens an app's
 * system details page for its owner and profile.
 */
public interface ManagedProfileAppsModel {
    /**
     * Opens the system details page of {@code owner}'s app in its profile, animated from
     * {@code sourceBounds}; {@code component} names the activity, or null for the app as a whole.
     */
    void startAppActivity(UserHandle2 owner, String component, Rect sourceBounds, Bundle options);
}
