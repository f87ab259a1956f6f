package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.concurrent.atomic.AtomicMarkableReference;

/**
 * The crash reporter's state, one for the app ({@link #init} at the start, {@link #instance} after): the
 * user id that reports carry ({@link UserInfo}, written by a background writer) and whether crash data
 * may be collected ({@link CollectionArbiter}: the user's choice, else the manifest's default, else on).
 */
public final class CrashRegistry {
    private static volatile CrashRegistry instance;

    public final Core core;

    public CrashRegistry(Context context) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        SharedPreferences store = appContext.getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE);
        this.core = new Core(new Controller(new UserInfo(store)), new CollectionArbiter(new AppHandle(appContext), store));
    }

    public static void init(Context context) {
        if (instance == null) {
            synchronized (CrashRegistry.class) {
                if (instance == null) {
                    instance = new CrashRegistry(context);
                }
            }
        }
    }

    public static CrashRegistry instance() {
        CrashRegistry registry = instance;
        if (registry == null) {
            throw new IllegalStateException("CrashRegistry is not set up: call CrashRegistry.init(context) at the start");
        }
        return registry;
    }

    public static final class Core {
        public final Controller controller;
        public final CollectionArbiter collectionArbiter;

        public Core(Controller controller, CollectionArbiter collectionArbiter) {
            this.controller = controller;
            this.collectionArbiter = collectionArbiter;
        }
    }

    public static final class Controller {
        public final UserInfo userInfo;

        public Controller(UserInfo userInfo) {
            this.userInfo = userInfo;
        }
    }

    /** The user id (marked while not yet written) and the writer that stores it. */
    public static final class UserInfo {
        public final SharedPreferences store;
        public final AtomicMarkableReference<String> userIdRef;
        public final SerialTaskRunner writer = new SerialTaskRunner("crash-user-info");

        public UserInfo(SharedPreferences store) {
            this.store = store;
            this.userIdRef = new AtomicMarkableReference<>(store.getString("user_id", null), false);
        }
    }

    /** Decides whether crash data is collected; {@link #collectionTask} completes once it is. */
    public static final class CollectionArbiter {
        public static final String KEY = "firebase_crashlytics_collection_enabled";

        public final AppHandle appHandle;
        public final SharedPreferences preferences;
        public final Object taskLock = new Object();
        public boolean fromManifest;
        public Boolean collectionEnabled;
        public boolean taskResolved;
        public ResultSource collectionTask = new ResultSource();

        public CollectionArbiter(AppHandle appHandle, SharedPreferences preferences) {
            this.appHandle = appHandle;
            this.preferences = preferences;
            if (preferences.contains(KEY)) {
                this.fromManifest = false;
                this.collectionEnabled = preferences.getBoolean(KEY, true);
            } else {
                this.collectionEnabled = readDefault(appHandle.context);
                this.fromManifest = this.collectionEnabled != null;
            }
            synchronized (this.taskLock) {
                if (isCollectionEnabled()) {
                    this.collectionTask.trySetResult(null);
                    this.taskResolved = true;
                }
            }
        }

        /** The manifest's meta-data value for collection, or null where the manifest names none. */
        public final Boolean readDefault(Context context) {
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager == null) {
                    return null;
                }
                ApplicationInfo info = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                Bundle metaData = info.metaData;
                if (metaData == null || !metaData.containsKey(KEY)) {
                    return null;
                }
                return metaData.getBoolean(KEY);
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
        }

        public final synchronized boolean isCollectionEnabled() {
            return this.collectionEnabled != null ? this.collectionEnabled : true;
        }
    }
}
