/*
 * Mutable path data made of an optional start point, a closed flag and a list of curves, with
 * moveTo resetting the start.
 */
package app.launcher;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class ShapeData {
  public PointF initialPoint;

  public boolean closed;

  public final ArrayList curves;

  public ShapeData() {
    curves = new ArrayList<>();
  }

  public ShapeData(
      PointF initialPoint,
      boolean closed,
      List curves
  ) {
    this.initialPoint = initialPoint;
    this.closed = closed;
    // Copies the list, so later changes to the caller's list do not reach this shape.
    this.curves = new ArrayList<>(curves);
  }

  public final void moveTo(
      float x,
      float y
  ) {
    // The point is created lazily, so a shape built with the no-argument constructor has none
    // until the first moveTo.
    if (initialPoint == null) {
      initialPoint = new PointF();
    }

    initialPoint.set(
        x,
        y
    );
  }

  @Override
  public final String toString() {
    return "ShapeData{" + "numCurves=" + curves.size() + "closed=" + closed + '}';
  }
}
