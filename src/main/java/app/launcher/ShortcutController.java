package app.launcher;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Runs the work behind the system's package and shortcut change callbacks (ShortcutCallback.dispatchChange):
 * the tasks for removed, disabled and hidden packages read their dependencies from source, taskHost and
 * taskFactory; installed or changed packages (UPSERT) are batched by delayPolicy and refreshed together
 * once no change has come for a while. Made by the bindings (DependencyFactory2) and eagerly at start-up
 * (AppInitializer); it makes itself the controller of the app repository's ShortcutCallback.
 */
public final class ShortcutController {
    /** Wait after the last upserted package before the batch runs, in milliseconds. */
    public static final long SHORT_DELAY_MS = 500L;
    /** Wait once a removal came in between (delay()), so that it is settled first. */
    public static final long LONG_DELAY_MS = 2000L;

    public final AppServices services;
    public final ShortcutSource source;
    public final ShortcutTaskHost taskHost;
    public final ShortcutTaskFactory taskFactory;
    /** The SoundManager binding (DependencyFactory2 case 18); nothing here reads it yet. */
    public final SoundManager soundManager;
    public final AppRepository appRepository;
    public final DelayPolicy delayPolicy;

    public ShortcutController(AppServices services, ShortcutSource source, ShortcutTaskHost taskHost,
                              ShortcutTaskFactory taskFactory, SoundManager soundManager, AppRepository appRepository) {
        this.services = services;
        this.source = source;
        this.taskHost = taskHost;
        this.taskFactory = taskFactory;
        this.soundManager = soundManager;
        this.appRepository = appRepository;
        this.delayPolicy = new UpsertBatch();
        if (appRepository instanceof ShortcutCallback) {
            ((ShortcutCallback) appRepository).controller = this;
        }
    }

    /**
     * Updates the activities of the batched packages (ActivityUpdateTask) and refreshes their shortcuts, per user,
     * through the callback's shortcut listener (the item repository), as ShortcutCallback.onShortcutsChanged does
     * for one package.
     */
    public final void upsertPackages(Set users) {
        if (users.isEmpty() || !(appRepository instanceof ShortcutCallback)) {
            return;
        }
        // the packages' activities go into the App table and the launcher model (the task runs once made)
        KoinScope koin = KoinContainer.get();
        new ActivityUpdateTask(users, services.context, services.repository, services.settings, services.database,
                (BroadcastListener) koin.rootScope.get(null, ClassKeys.of(BroadcastListener.class), null), services.contacts,
                (Clock) koin.rootScope.get(null, ClassKeys.of(Clock.class), null), services.packageManager, services.preferences);
        ShortcutListener listener = ((ShortcutCallback) appRepository).shortcutListener;
        if (!(listener instanceof ItemRepositoryImpl)) {
            return;
        }
        LinkedHashSet<ProfileUserKey> keys = new LinkedHashSet<>();
        for (Object user : users) {
            PackageUserKey pack = (PackageUserKey) user;
            keys.add(new ProfileUserKey(pack.secret, pack.userId));
        }
        ShortcutLog.sink.infoFormat("upsertPackages: %s", keys);
        ((ItemRepositoryImpl) listener).updateNougatShortcuts(keys);
    }

    /** Collects upserted package-user keys and runs them as one batch once the wait has passed. */
    final class UpsertBatch implements DelayPolicy, Runnable {
        private final Handler handler = new Handler(Looper.getMainLooper());
        private final LinkedHashSet<Object> pending = new LinkedHashSet<>();
        private boolean longDelay;

        @Override
        public boolean getUseLongDelay() {
            return longDelay;
        }

        @Override
        public long getLongDelay() {
            return LONG_DELAY_MS;
        }

        @Override
        public long getShortDelay() {
            return SHORT_DELAY_MS;
        }

        @Override
        public synchronized void delay() {
            longDelay = true;
            if (!pending.isEmpty()) {
                schedule();
            }
        }

        @Override
        public synchronized void apply(Set users) {
            pending.addAll(users);
            schedule();
        }

        private void schedule() {
            handler.removeCallbacks(this);
            handler.postDelayed(this, longDelay ? LONG_DELAY_MS : SHORT_DELAY_MS);
        }

        @Override
        public void run() {
            onDelayElapsed();
        }

        @Override
        public void onDelayElapsed() {
            LinkedHashSet<Object> batch;
            synchronized (this) {
                batch = new LinkedHashSet<>(pending);
                pending.clear();
                longDelay = false;
            }
            upsertPackages(batch);
        }
    }
}
