package app.launcher;

import android.util.Log;

/** The Sesame bridge's settings: the least level of the messages it logs (android.util.Log's levels). */
public final class BridgeConfig {
    public static int logLevel = Log.WARN;

    private BridgeConfig() {
    }
}
