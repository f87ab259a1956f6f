/*
 * Holds animation state for floating action buttons: offsets, velocity, start time and lists of
 * active and pending items. translateItems moves each non-hidden button to one vertical
 * translation and marks it hidden once it sits fully above the top.
 */
package app.launcher;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

public abstract class FloatingButtonAnimator {
   public final float hiddenOffset;
   public final ArrayList items;
   public final ArrayList pendingItems;
   public boolean visible;
   public float offset;
   public float velocity;
   public long startTime;

   public FloatingButtonAnimator(float hiddenOffset) {
      this.hiddenOffset = hiddenOffset;
      this.items = new ArrayList<>();
      this.pendingItems = new ArrayList<>();
   }
   public final void translateItems(float translateY) {
      ArrayList items = this.items;
      int i = 0;
      int size = items.size();

      while(i < size) {
         FabItem item = (FabItem)items.get(i);
         ButtonState params = item.params;
         if (!params.hidden) {
            FloatingActionButton fab = item.fab;
            fab.setTranslationY(translateY);
            // A bottom of 120 with translation -130 gives -10, so a visible button there is
            // flagged hidden and skipped on later calls.
            if (item.visible && fab.getBottom() + fab.getTranslationY() < 0.0F) {
               params.hidden = true;
            }
         }

         ++i;
      }

   }
}
