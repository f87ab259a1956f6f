/*
 * Binder stub for the location status callback interface. Transaction code 1 reads a Status, then
 * a Location, from the parcel, checks that no data remains, and completes the task source with
 * both. Any other code returns false, leaving the transaction unhandled.
 */
package app.launcher;

import android.location.Location;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class LocationStatusCallbackStub extends BaseBinderStub {
  /** The Location callback delegate implementation. */
  public final TaskCompletionSource callback;

  public LocationStatusCallbackStub(TaskCompletionSource callback) {
    super("com.google.android.gms.location.internal.ILocationStatusCallback", 2);
    this.callback = callback;
  }

  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply) {
    if (code == 1) {
      // The read order must match the order the sender wrote the two values.
      Status status = (Status) ParcelUtils.readParcelable(data, Status.CREATOR);
      Location location = (Location) ParcelUtils.readParcelable(data, Location.CREATOR);
      ParcelUtils.enforceNoDataAvail(data);
      AnimatorAwaitKt.completeWithStatus(status, location, callback);
      return true;
    }
    return false;
  }
}
