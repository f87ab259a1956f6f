/*
 * Marker interface that adds no members, so implementers need only satisfy Parcelable.
 */
package app.launcher;

import android.os.Parcelable;

public interface ParcelableContract extends Parcelable {
}
