/*
 * Holds mutable layout bookkeeping: available space, position, item and layout directions, and
 * line bounds. enabled defaults to true and both line bounds default to 0.
 */
package app.launcher;

public final class LayoutState {
   public boolean stopEarly;
   public boolean unlimited;
   public int itemDirection;
   public int available;
   public int layoutDirection;
   public int currentPosition;
   public boolean enabled = true;
   public int startLine = 0;
   public int endLine = 0;

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("LayoutState{");
      builder.append("mAvailable=");
      builder.append(this.available);
      builder.append(", mCurrentPosition=");
      builder.append(this.currentPosition);
      builder.append(", mItemDirection=");
      builder.append(this.itemDirection);
      builder.append(", mLayoutDirection=");
      builder.append(this.layoutDirection);
      builder.append(", mStartLine=");
      builder.append(this.startLine);
      builder.append(", mEndLine=");
      builder.append(this.endLine);
      builder.append('}');
      return builder.toString();
   }
}
