/*
 * Holds one view in a single-element array, next to an int position.
 */
package app.launcher;

import android.view.View;

public final class ViewSlot {
  public final View[] views = new View[1];
  public int position;
}
