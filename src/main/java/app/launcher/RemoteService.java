/*
 * Marker interface over Android's IInterface that adds no members of its own.
 */
package app.launcher;

import android.os.IInterface;

public interface RemoteService extends IInterface {
}
