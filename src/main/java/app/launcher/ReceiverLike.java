package app.launcher;

import android.content.BroadcastReceiver;

// A broadcast receiver registered with explicit export flags.
public abstract class ReceiverLike extends BroadcastReceiver {
}
