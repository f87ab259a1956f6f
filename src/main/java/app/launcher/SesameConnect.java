package app.launcher;

import android.os.IInterface;

/**
 * The Sesame app's shortcut service (ninja.sesame.lib.bridge.v1_1.ISesameConnect) as the launcher binds it;
 * {@link SesameConnectProxy} makes its calls across the binder.
 */
public interface SesameConnect extends IInterface {
}
