/*
 * Forwards painting to a delegate, shifting each circle segment's y coordinate by offsetY and
 * leaving x and radius unchanged.
 */
package app.launcher;

public final class OffsetPainter extends AutostartHelper {
   public final AutostartHelper delegate;
   public final float offsetY;

   public OffsetPainter(PaintSource delegate, float offsetY) {
      super();
      this.delegate = delegate;
      this.offsetY = offsetY;
   }

   @Override
   public void drawCircleSegment(float x, float y, float radius, PaintCanvas rect) {
      // With y 50 and offsetY 10, the delegate draws at 40.
      this.delegate.drawCircleSegment(x, y - this.offsetY, radius, rect);
   }

   @Override
   public boolean isTestBuild() {
      return this.delegate.isTestBuild();
   }
}
