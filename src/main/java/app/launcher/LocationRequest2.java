/*
 * A continuation frame for LocationFinder2.checkLocationSettings. On resumption, invokeSuspend
 * stores the result and sets the sign bit of label, then calls checkLocationSettings again with
 * this frame so it can continue.
 */
package app.launcher;

import dralalio.launcher.weather.location.NoLocationException;

import java.lang.ref.WeakReference;

public final class LocationRequest2 extends ContinuationBase {
  public LocationFinder2 savedFinder;
  public final LocationFinder2 finder;
  public Object result;

  public int label;

  public WeakReference reference;
  public boolean active;

  public LocationRequest2(LocationFinder2 locationFinder2, Continuation2 continuation2) {
    super(continuation2);
    this.finder = locationFinder2;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return this.finder.checkLocationSettings(null, false, this);
  }
}
