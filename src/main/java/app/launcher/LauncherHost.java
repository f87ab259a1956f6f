package app.launcher;

import android.content.res.Resources;

/**
 * The launcher's home activity as the dialogs over it see it (HomeActivity): the alphabet onboarding asks it
 * whether its screen is laid out as a tablet's ({@link MathUtils#isTabletLayout}).
 */
public interface LauncherHost {
    /**
     * The sign-ins under way on the launcher (the "signin" command's), by their key: a sign-in's callback
     * (PurchaseSignInHandler) finds its request here when its outcome arrives.
     */
    java.util.Map<CacheKey, SignInRequest> pendingRequests = new java.util.concurrent.ConcurrentHashMap<>();

    /** The main thread's handler, on which a sign-in's outcome is handled. */
    android.os.Handler mainHandler = new android.os.Handler(android.os.Looper.getMainLooper());

    /** The activity's resources, for the screen configuration it is laid out under. */
    Resources getResources();
}
