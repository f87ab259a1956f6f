package app.launcher;

import android.os.IInterface;

/**
 * The binder interface of Play's app-update service
 * ("com.google.android.play.core.appupdate.protocol.IAppUpdateService"):
 * a local implementation or an {@link AppUpdateServiceProxy} to the remote one.
 */
public interface AppUpdateService extends IInterface {
}
