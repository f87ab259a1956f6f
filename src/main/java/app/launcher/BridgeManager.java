/*
 * Static hub for the link to an external bridge service. init binds the service, reads the stored
 * enabled flag and registers an app-change callback. The query methods then act only while bridge
 * is non-null and BridgeState.enabled is true. State is shared through statics (bridge,
 * connection, BridgeState, AnalyticsLogger's preferences and editor), so init must run before any
 * query, and disconnect undoes the binding. Apart from launchDeepLinkTask, failures are caught and
 * logged or reported; callers get false or an empty result rather than an exception.
 */
package app.launcher;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherApps;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Parcel;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import ninja.sesame.lib.bridge.v1.IntegrationOnComplete;
import ninja.sesame.lib.bridge.v1.SesameInitOnComplete;
import ninja.sesame.lib.bridge.v1.access.IntegrationActivity;

abstract public class BridgeManager {
    public static final AtomicInteger counter = new AtomicInteger(0);
    /**
     * Proxy to the bound service; null means not bound, which isBound tests before every query.
     */
    public static SesameConnect bridge = null;
    /**
     * Created by init and cleared by disconnect, which uses its stored context to unbind and its
     * onComplete to notify.
     */
    public static BridgeServiceConnection connection = null;

    /**
     * Runs ShortcutLoadTask instances one at a time in submission order, so deep-link loads never
     * overlap.
     */
    public static final ExecutorService singleExecutor = Executors.newSingleThreadExecutor();
    public static final ExecutorService threadPool = Executors.newFixedThreadPool(6, new DaemonThreadFactory());

    public static boolean isBound() {
        try {
            return (bridge != null);
        } catch (Throwable t) {
            AnimatableFactory.logError(t);
            return false;
        }
    }

    /**
     * Asks the provider at IntegrationConstants.contentUri about this package and reads only the
     * first row. The result is false for no cursor, no row, a row naming another package, or any
     * error. The enabled column goes through Boolean.parseBoolean, so "TRUE" gives true but "1" or
     * null gives false.
     */
    public static boolean queryIntegrationEnabled(final Context c) {
        Cursor cursor = null;
        try {
            final String packageName = c.getPackageName();
            final Uri uri = (IntegrationConstants.contentUri.buildUpon())
                    .appendQueryParameter("package", packageName)
                    .build();
            cursor = c.getContentResolver().query(uri, null, null, null, null);
            if (cursor == null || !cursor.moveToNext()) {
                return false;
            }

            final String resultPkg = cursor.getString(cursor.getColumnIndex("package"));
            if (!TextUtils.equals(packageName, resultPkg)) {
                AnimatableFactory.logWarning("Sesame returned unexpected integration package: ctxPkg=%s, resultPkg=%s", packageName, resultPkg);
                return false;
            }

            return Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("enabled")));
        } catch (Throwable t) {
            AnimatableFactory.logError(t);
            return false;
        } finally {
            try {
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            } catch (Throwable t) { }
        }
    }

    /**
     * Stores the geometry as one comma-joined string under customIntegrationDialogParams; for
     * example (10, 20, 300, 400) becomes "10,20,300,400". The preferences and editor are created
     * lazily in AnalyticsLogger's shared fields, the same ones init fills, and commit writes
     * synchronously.
     */
    public static void saveDialogParams(final Context c, final int positionX, final int positionY,
                                        final int width, final int height) {
        try {
            final String value = positionX + "," + positionY + "," + width + "," + height;
            if (AnalyticsLogger.editor == null) {
                if (AnalyticsLogger.preferences == null) {
                    AnalyticsLogger.preferences = c.getSharedPreferences("sesame_lib_prefs", Context.MODE_PRIVATE);
                }
                AnalyticsLogger.editor = AnalyticsLogger.preferences.edit();
            }

            AnalyticsLogger.editor.putString("customIntegrationDialogParams", value).commit();
        } catch (Throwable t) {
            AnimatableFactory.logError(t);
        }
    }

    /**
     * Kept between init calls so a later init can unregister the previous callback first and avoid
     * duplicate app-change notifications.
     */
    public static AppChangeCallback launcherCallback;
    /**
     * Runs three steps, each with its own catch so one failure does not skip the rest: start the
     * blank activity, bind the connect service, and register the app-change callback. The
     * application context is used throughout so the statics that keep it do not hold an Activity.
     */
    public static void init(final Context context1, final SesameInitOnComplete onComplete) {
        try {
            final Context context2 = context1.getApplicationContext();
            IntegrationConstants.iconsAuthority = context2.getPackageName() + ".sesame-lib.icons";

            if (AnalyticsLogger.preferences == null) {
                AnalyticsLogger.preferences = context2.getSharedPreferences("sesame_lib_prefs", Context.MODE_PRIVATE);
            }
            // Integration counts as enabled when no value has been stored yet.
            BridgeState.enabled = AnalyticsLogger.preferences.getBoolean("isIntegrationEnabled", true);

            // start Sesame's blank activity; failures are only logged
            try {
                final Intent dummyIntent = new Intent("com.teslacoilsw.BLANK_ACTIVITY");
                dummyIntent.setPackage("ninja.sesame.app.edge");
                dummyIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context2.startActivity(dummyIntent);
            } catch (ActivityNotFoundException e) {
                AnimatableFactory.logWarning("unable to resolve Intent for %s", "ninja.sesame.app.edge");
            } catch (Throwable t) {
                AnimatableFactory.logError(t);
            }

            // bind to Sesame's connect service; report a disconnect if binding fails
            try {
                connection = new BridgeServiceConnection(context2, onComplete);
                final ComponentName cn = new ComponentName("ninja.sesame.app.edge", "ninja.sesame.lib.bridge.v1_1.SesameConnect");
                final Intent intent = new Intent()
                        .setComponent(cn);
                // When bindService returns false, no connection callback will arrive, so
                // onComplete hears of the disconnect here instead.
                if (!context2.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
                    if (onComplete != null) {
                        onComplete.onDisconnect();
                    }
                }
            } catch (Throwable t) {
                AnimatableFactory.logError(t);
            }

            // (re)register the app change callback with LauncherApps
            try {
                final LauncherApps apps = (LauncherApps) context2.getSystemService(Context.LAUNCHER_APPS_SERVICE);
                if (apps != null) {
                    try {
                        if (launcherCallback != null) {
                            apps.unregisterCallback(launcherCallback);
                        }
                    } catch (Throwable t) { }

                    launcherCallback = new AppChangeCallback(context2);
                    apps.registerCallback(launcherCallback);
                }
            } catch (Throwable t) {
                AnimatableFactory.logError(t);
            }
        } catch (Throwable t) {
            AnimatableFactory.logError(t);
        }
    }

    /**
     * Records the new state in preferences and in BridgeState, and stores onComplete in
     * BridgeState.completionListener, before launching IntegrationActivity with the package and
     * flag as extras.
     */
    public static void enableIntegration(final Context c, final boolean enabled, final IntegrationOnComplete onComplete) {
        try {
            AnalyticsLogger.setIntegrationEnabled(c, enabled);
            BridgeState.enabled = enabled;
            BridgeState.completionListener = onComplete;

            final Intent intent = new Intent(c, IntegrationActivity.class);
            intent.setAction("ninja.sesame.app.action.ENABLE_INTEGRATION");
            intent.putExtra("package", c.getPackageName());
            intent.putExtra("isIntegrationEnabled", enabled);

            // outside an Activity the launch needs a new task
            if (!(c instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            c.startActivity(intent);
        } catch (Throwable t) {
            AnimatableFactory.logError(t);
        }
    }

    // refresh our list of integration packages
    public static void refreshIntegrationPackages() {
        try {
            if (!isBound() || !BridgeState.enabled) {
                return;
            }

            // Works on a local copy of bridge so a concurrent disconnect that nulls the field
            // cannot cause a null dereference mid-call.
            final SesameConnect c = bridge;
            if (c == null) {
                return;
            }

            System.nanoTime();
            // Sends a raw binder transaction with code 6 and reads the reply as a string list.
            // readException rethrows any error the service wrote into the reply, and the outer
            // catch logs it.
            final SesameConnectProxy proxy = (SesameConnectProxy) c;
            final Parcel data = Parcel.obtain();
            final Parcel reply = Parcel.obtain();
            final ArrayList<String> packages;
            try {
                data.writeInterfaceToken("ninja.sesame.lib.bridge.v1_1.ISesameConnect");
                proxy.remote.transact(6, data, reply, 0);
                reply.readException();
                packages = reply.createStringArrayList();
            } finally {
                reply.recycle();
                data.recycle();
            }
            System.nanoTime();

            // The list is replaced only after the transaction succeeds, so a failed call leaves
            // the old entries. A null reply list, however, is cleared first and then throws in
            // addAll, which leaves it empty.
            BridgeState.pendingKeys.clear();
            BridgeState.pendingKeys.addAll(packages);
        } catch (Throwable t) {
            AnimatableFactory.logError(t);
        }
    }

    // launches an async task to load deep links for a given package,
    // only while bound and integration is enabled
    public static void launchDeepLinkTask(final Context context, final String packageName) {
        if (isBound() && BridgeState.enabled) {
            final AsyncTask task = new ShortcutLoadTask(context, packageName);
            task.executeOnExecutor(singleExecutor, new Void[0]);
        }
    }

    // query one or more link types for a specific package context from an active connection
    public static ArrayList queryLinks(final String packageName, final boolean includeTemp, final int user) {
        // Returned as is when unbound or disabled, or when the remote call throws.
        final ArrayList output = new ArrayList();
        if (!isBound() || !BridgeState.enabled) {
            return output;
        }

        try {
            // With includeTemp true the types are deepLink, tempDeepLink, contact; with false they
            // are deepLink, contact.
            final String[] linkTypes = (includeTemp ?
                    new String[]{"deepLink", "tempDeepLink", "contact"} :
                    new String[]{"deepLink", "contact"});

            // The cast needs bridge to be a SesameConnectProxy; any other implementation throws
            // here and the empty list is returned.
            return ((SesameConnectProxy) bridge).getShortcutsForPackage(packageName, user, linkTypes);
        } catch (Throwable t) {
            AnimatableFactory.logError(t);
        }

        return output;
    }


    /**
     * Ends the connection to Sesame's service that init made: the service is unbound, the bridge
     * forgotten and the listener given to init told that the connection went away.
     */
    public static void disconnect(final Context context) {
        // Reading and clearing the field before unbinding means a second call finds null and
        // neither unbinds nor notifies again.
        final BridgeServiceConnection current = connection;
        connection = null;
        try {
            if (current != null) {
                current.context.unbindService(current);
            }
        } catch (Throwable t) {
            AnimatableFactory.logError(t);
        }
        bridge = null;
        if (current != null && current.onComplete != null) {
            try {
                current.onComplete.onDisconnect();
            } catch (Throwable t) {
                AnimatableFactory.report(t);
            }
        }
    }
}
