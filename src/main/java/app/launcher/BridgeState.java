package app.launcher;

import java.util.TreeSet;

import ninja.sesame.lib.bridge.v1.IntegrationOnComplete;

/** Holds shared state for the bridge integration. */
public abstract class BridgeState {

    public static boolean enabled = true;

    public static final TreeSet pendingKeys = new TreeSet<>();

    public static IntegrationOnComplete completionListener = null;
}
