package app.launcher;

import android.content.BroadcastReceiver;

// A broadcast receiver that is registered as exported, to hear broadcasts from other apps.
public abstract class ReceiverCallback extends BroadcastReceiver {
}
