/*
 * Keeps the notification-dots preference in step with the launcher's NotificationListener and fans
 * dot changes out to the receivers in queue. The constructor reads the preference, registers for
 * preference changes and lifecycle callbacks, and starts a ListenerCheckJob when a check is
 * wanted. onConnected and clearListener attach this object to, and detach it from, the listener's
 * static slot, dot registry and session state. post, dispatchAll and dispatchUpdate push events
 * through the queue in reverse order, and lookups for an icon or user go through the connected
 * listener's registry, returning null while dots are off.
 */
package app.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import dralalio.launcher.notification.NotificationListener;

import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationDotsController implements NotificationCallbacks, SharedPreferences.OnSharedPreferenceChangeListener, ServiceCallbacks, DrawerHost {
    public static final EmptyHolder15 Companion = new EmptyHolder15();
    /**
     * Result of isAccessMissing, refreshed on construction and on each change of the dots
     * preference.
     */
    public boolean accessPending;
    public final Context context;
    public boolean notificationDotsEnabled;
    public ErrorHandler owner;
    public final SharedPreferences preferences;
    /**
     * Receivers of dot events; every send walks it with forEachReversed, in reverse order.
     */
    public final EventDispatcher2 queue = new EventDispatcher2();
    public final AppScope scope;

    public NotificationDotsController(Context context, SharedPreferences sharedPreferences, HomeRepository homeRepository, AppScope appScope) {
        this.context = context;
        this.preferences = sharedPreferences;
        this.scope = appScope;
        this.notificationDotsEnabled = sharedPreferences.getBoolean("dralalio.launcher.key.NOTIFICATION_DOTS", false);
        // The repository must be an ActivityLauncher, or this cast throws ClassCastException; the
        // controller adds itself to its lifecycle callbacks.
        ActivityLauncher activityLauncher = (ActivityLauncher) homeRepository;
        activityLauncher.lifecycleCallbacks.context.add(this);
        sharedPreferences.registerOnSharedPreferenceChangeListener(this);
        // Dots are on and access is granted, but the listener isn't connected yet
        if (!(this.accessPending = isAccessMissing())) {
            CoroutineBuilders.launch(appScope, null, new ListenerCheckJob(this, null), 3);
        }
    }

    /**
     * Reverses onConnected: clears the static controller slot and, if a listener instance exists,
     * its registry listener and session callback.
     */
    @Override
    public final void clearListener() {
        NotificationListener.Companion.getClass();
        NotificationListener.dotsController = null;
        NotificationListener listener = ListenerHolder.get();
        if (listener != null) {
            EntryRegistry registry = listener.dotRegistry;
            registry.setListener(null);
            SessionState2 sessionState = listener.getSessionState();
            sessionState.callback = null;
        }
    }

    /**
     * True when a listener instance is connected, or when the system settings already list it as
     * enabled.
     */
    public final boolean hasAccess() {
        NotificationListener.Companion.getClass();
        return ListenerHolder.get() != null || isListenerEnabled();
    }

    public final boolean isAccessMissing() {
        NotificationListener.Companion.getClass();
        // False only when no listener is connected yet, dots are on and settings enable the
        // listener, the one case in which a ListenerCheckJob is launched.
        return (ListenerHolder.get() == null && this.notificationDotsEnabled && isListenerEnabled()) ? false : true;
    }

    public final boolean isListenerActive() {
        NotificationListener.Companion.getClass();
        return (ListenerHolder.get() == null || !isListenerEnabled()) ? false : true;
    }

    /**
     * Callback fields are set before the pending input is replayed, and pending is cleared after
     * post so the stored input is not replayed by a later connection unless it is marked pending
     * anew.
     */
    @Override
    public final void onConnected() {
        NotificationListener.Companion.getClass();
        NotificationListener.dotsController = this;
        NotificationListener listener = ListenerHolder.get();
        if (listener != null) {
            EntryRegistry registry = listener.dotRegistry;
            registry.setListener(this);
            SessionState2 sessionState = listener.getSessionState();
            sessionState.callback = this;
            PlayerConfig callback = sessionState.pendingInput;
            if (sessionState.pending) {
                post(callback);
            }
            sessionState.pending = false;
            listener.refresh();
        }
    }

    @Override
    public final void post(PlayerConfig callback) {
        LauncherTaskHandler handler = new LauncherTaskHandler(26, callback);
        this.queue.forEachReversed(handler);
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        // Only the dots key matters; areEqual tolerates a null key, so other keys and null keys
        // are ignored.
        if (Intrinsics.areEqual(str, "dralalio.launcher.key.NOTIFICATION_DOTS")) {
            this.notificationDotsEnabled = this.preferences.getBoolean("dralalio.launcher.key.NOTIFICATION_DOTS", false);
            ErrorHandler errorHandler = this.owner;
            // With an owner set, the permission, enable-dots and broken-listener events are
            // reported to its settings store in that order.
            if (errorHandler != null) {
                LauncherEvent launcherEvent = LauncherEvent.NOTIFICATION_NO_PERMISSION;
                ChatRepository chatRepository = errorHandler.settingsStore;
                chatRepository.report(launcherEvent, errorHandler);
                chatRepository.report(LauncherEvent.NOTIFICATION_ENABLE_DOTS, errorHandler);
                chatRepository.report(LauncherEvent.NOTIFICATION_LISTENER_BROKEN, errorHandler);
            }
            // Recomputed so that switching dots on while the listener is enabled but not connected
            // launches a fresh check job.
            this.accessPending = isAccessMissing();
            if (!this.accessPending) {
                CoroutineBuilders.launch(this.scope, null, new ListenerCheckJob(this, null), 3);
            }
            NotificationListener.Companion.getClass();
            NotificationListener listener = ListenerHolder.get();
            EntryRegistry registry = null;
            if (listener != null) {
                registry = listener.dotRegistry;
            }
            // Replays every registry entry so receivers see each one under the new setting;
            // nothing is sent while no listener is connected.
            if (registry != null) {
                dispatchAll(registry);
            }
        }
    }

    public final void dispatchAll(EntryRegistry registry) {
        // The registry is iterated as Map entries; each entry is wrapped in its own handler and
        // sent through the queue separately.
        Iterator<Map.Entry> it = ((Iterable<Map.Entry>) registry).iterator();
        while (it.hasNext()) {
            final LauncherTaskHandler launcherTaskHandler = new LauncherTaskHandler(25, it.next());
            queue.forEachReversed(launcherTaskHandler);
        }
    }

    @Override
    public final void dispatchUpdate(UserHandle2 userHandle2, DotEntry dotEntry, boolean allow) {
        DotUpdate dotUpdate = new DotUpdate(userHandle2, dotEntry, allow, 2);
        this.queue.forEachReversed(dotUpdate);
    }

    public final DotEntry getNotificationState(UserHandle2 userHandle2) {
        // Null while dots are off or no listener is connected, so callers show no dot.
        if (!notificationDotsEnabled) {
            return null;
        }
        NotificationListener.Companion.getClass();
        NotificationListener listener = ListenerHolder.get();
        if (listener != null) {
            EntryRegistry registry = listener.dotRegistry;
            if (registry != null) {
                return registry.getEntry(userHandle2);
            }
        }
        return null;
    }

    /** The notifications the dots hold for {@code profile}'s user; null while the dots are off or hold none for it. */
    public final NotificationState getNotificationState(UserProfile profile) {
        DotEntry entry = getNotificationState(profile.handle);
        if (entry == null || entry.item == null) {
            return null;
        }
        return new NotificationState(entry.item.list);
    }

    public final DotInfo findDotInfo(IconRequest manager2) {
        if (!(manager2 instanceof AppIconRequest)) {
            return null;
        }
        DotEntry entry = getNotificationState(manager2.owner);

        if (entry != null) {
            DotInfo source = entry.item;
            // A DotInfo with count 0 yields null, just as a missing entry or a non-app icon does.
            if (source != null && (source.count > 0)) {
                return source;
            }
        }
        return null;
    }

    public final boolean isListenerEnabled() {
        Context context = this.context;
        String string = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
        if (string != null) {
            ComponentName name = new ComponentName(context, NotificationListener.class);
            // Android keeps enabled listeners in this secure setting as a colon-separated list of
            // flattened component names; both the full and the short form are checked since either
            // may appear.
            return StringSearch.listContains(string, name.flattenToString(), false) || StringSearch.listContains(string, name.flattenToShortString(), false);
        }
        return false;
    }

    /** Whether the notification dots are on and the launcher's notification listener can serve them. */
    public final boolean isEnabled() {
        return this.notificationDotsEnabled && hasAccess();
    }

    /** The notification dot of {@code icon}'s package and user, or null while it shows none (or dots are off). */
    public final DotEntry findEntry(IconRequest icon) {
        return getNotificationState(icon.owner);
    }
}
