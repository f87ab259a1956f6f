/*
 * Holds a parsed frame-based animation: its frame range and rate, bounds, assets, images, fonts,
 * layers and markers, all in public fields that no method here assigns. The methods read that
 * state to get the duration, find assets by name, collect warnings and print the layers.
 */
package app.launcher;

import android.graphics.Rect;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

public final class Composition {

   public float startFrame;
   public float endFrame;
   public float frameRate;
   public Rect bounds;
   public List assets;
   public Map images;
   public boolean hasImages;
   public Map fonts;
   public List layers;
   public Map layerMap;
   public Marker markers;
   public CharacterMap characters;
   public final PerformanceTracker performanceTracker = new PerformanceTracker();
   public final HashSet warnings = new HashSet<>();
   public int hitCount = 0;

   /**
    * Every call is logged, but the set keeps each distinct message only once.
    */
   public final void addWarning(String message) {
      WarningLog.warn(message);
      this.warnings.add(message);
   }

   /**
    * Frame span divided by rate gives seconds, and times 1000 gives milliseconds, which the long
    * cast truncates. For example, frames 0 to 100 at 30 fps give 3333.33, which is returned as
    * 3333.0.
    */
   public final float getDuration() {
      return (long)((this.endFrame - this.startFrame) / this.frameRate * 1000.0F);
   }

   /**
    * Returns the first matching asset, or null if there is none or the list is empty. Every
    * element must be a Layer.
    */
   public final Layer findAsset(String id) {
      int size = this.assets.size();

      for(int i = 0; i < size; ++i) {
         Layer layer = (Layer)this.assets.get(i);
         // A name may carry a trailing carriage return that is ignored when matching.
         if (layer.name.equalsIgnoreCase(id) || layer.name.endsWith("\r") && layer.name.substring(0, layer.name.length() - 1).equalsIgnoreCase(id)) {
            return layer;
         }
      }

      return null;
   }

   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder("LottieComposition:\n");

      for(LayerNode layer : (List<LayerNode>) this.layers) {
         // Each layer formats itself with a tab prefix under the fixed header line.
         sb.append(layer.format("\t"));
      }

      return sb.toString();
   }
}
