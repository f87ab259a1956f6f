package app.launcher;

import android.content.res.Resources;

/**
 * The launcher's home activity as the dialogs over it see it (HomeActivity): the alphabet onboarding asks it
 * whether its screen is laid out as a tablet's ({@link MathUtils#isTabletLayout}).
 */
public interface LauncherHost {
    /** The activity's resources, for the screen configuration it is laid out under. */
    Resources getResources();
}
