/*
 * Rebuilds a user's app list when a work profile becomes available or unavailable. The constructor
 * registers the controller with the registry's dispatcher, which then calls onReceive with each
 * broadcast intent and its action. onReceive first matches the action by hash code, then by exact
 * string. It reads the target UserHandle from the intent and starts an AppsForUserLoader for that
 * user. The loader is built from the data, tracker, counters and listeners held by the shared
 * SignInCallbacksImpl2.
 */
package app.launcher;

import android.content.Intent;
import android.os.Parcelable;
import android.os.UserHandle;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityController implements ProfileQuery, BroadcastListener {
    public final SignInCallbacksImpl2 callbacks;

    /**
     * Throws ClassCastException if the repository passed in is not a ProfileRegistry, because
     * registration goes through ProfileRegistry's dispatcher.
     */
    public ActivityController(ActivityRepository activityRegistry, SignInCallbacksImpl2 signInCallbacksImpl2) {
        // The callbacks field is assigned before the controller is added to the dispatcher, so a
        // broadcast delivered straight after registration already finds callbacks set.
        this.callbacks = signInCallbacksImpl2;
        ((ProfileRegistry) activityRegistry).dispatcher.add(this);
    }

    @Override
    public final void onReceive(Intent intent, String action) {
        // A string's hash code can collide with another's, so each case also checks the action
        // with equals before acting; any action with an unmatched hash falls to the default and is
        // ignored.
        switch (action.hashCode()) {
            case -864107122:
                if (action.equals("android.intent.action.MANAGED_PROFILE_AVAILABLE")) {
                    // From Android 13 the user extra is read through ProfileIntents; older
                    // releases read the untyped EXTRA_USER parcelable and cast it. A missing extra
                    // gives null, and the broadcast is then dropped.
                    UserHandle handle = (UserHandle) (AndroidVersion.atLeast13 ? (Parcelable) ProfileIntents.getUserExtra(intent) : intent.getParcelableExtra("android.intent.extra.USER"));
                    if (handle == null) {
                        return;
                    }
                    if (Intrinsics.areEqual("android.intent.action.MANAGED_PROFILE_AVAILABLE", action) || Intrinsics.areEqual("android.intent.action.MANAGED_PROFILE_UNAVAILABLE", action)) {
                        SignInCallbacksImpl2 signInCallbacksImpl2 = this.callbacks;
                        // The loader is not stored, so only the effects of constructing it matter
                        // here; it gets the user from the intent plus the shared state held by
                        // callbacks.
                        new AppsForUserLoader(signInCallbacksImpl2.data, signInCallbacksImpl2.impressionTracker, signInCallbacksImpl2.eventsPerDay, signInCallbacksImpl2.notificationListener, signInCallbacksImpl2.listener, handle);
                        return;
                    }
                    return;
                }
                return;
            case -1238404651:
                if (action.equals("android.intent.action.MANAGED_PROFILE_UNAVAILABLE")) {
                    UserHandle handle2 = (UserHandle) (AndroidVersion.atLeast13 ? (Parcelable) ProfileIntents.getUserExtra(intent) : intent.getParcelableExtra("android.intent.extra.USER"));
                    if (handle2 == null) {
                        return;
                    }
                    if (Intrinsics.areEqual("android.intent.action.MANAGED_PROFILE_AVAILABLE", action) || Intrinsics.areEqual("android.intent.action.MANAGED_PROFILE_UNAVAILABLE", action)) {
                        SignInCallbacksImpl2 signInCallbacksImpl23 = this.callbacks;
                        new AppsForUserLoader(signInCallbacksImpl23.data, signInCallbacksImpl23.impressionTracker, signInCallbacksImpl23.eventsPerDay, signInCallbacksImpl23.notificationListener, signInCallbacksImpl23.listener, handle2);
                        return;
                    }
                    return;
                }
                return;
            case -1462075554:
                if (action.equals("android.intent.action.MANAGED_PROFILE_UNLOCKED")) {
                    UserHandle handle3 = (UserHandle) (AndroidVersion.atLeast13 ? (Parcelable) ProfileIntents.getUserExtra(intent) : intent.getParcelableExtra("android.intent.extra.USER"));
                    if (handle3 == null) {
                        return;
                    }
                    if (Intrinsics.areEqual("android.intent.action.MANAGED_PROFILE_AVAILABLE", action) || Intrinsics.areEqual("android.intent.action.MANAGED_PROFILE_UNAVAILABLE", action)) {
                        SignInCallbacksImpl2 signInCallbacksImpl22 = this.callbacks;
                        new AppsForUserLoader(signInCallbacksImpl22.data, signInCallbacksImpl22.impressionTracker, signInCallbacksImpl22.eventsPerDay, signInCallbacksImpl22.notificationListener, signInCallbacksImpl22.listener, handle3);
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }
}
