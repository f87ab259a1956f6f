/*
 * Two-way lookup between TransportPriority values and small integers, built once when the class
 * loads.
 */
package app.launcher;

import android.util.SparseArray;

import java.util.HashMap;
import java.util.Iterator;

public abstract class PriorityMapping {
   public static final SparseArray valueToPriority;
   public static final HashMap priorityToValue;

   static {
      SparseArray valueMap = new SparseArray();
      valueToPriority = valueMap;
      HashMap priorityMap = new HashMap();
      priorityToValue = priorityMap;
      priorityMap.put(TransportPriority.DEFAULT, 0);
      priorityToValue.put(TransportPriority.VERY_LOW, 1);
      priorityToValue.put(TransportPriority.HIGHEST, 2);

      TransportPriority priority;
      SparseArray target;
      // Fills the reverse map from the forward one: each key is fetched first, then the header's
      // update appends its number and priority. For the three entries, 0 maps back to DEFAULT, 1
      // to VERY_LOW and 2 to HIGHEST.
      for(Iterator iterator = priorityToValue.keySet().iterator(); iterator.hasNext(); target.append((Integer)priorityToValue.get(priority), priority)) {
         priority = (TransportPriority)iterator.next();
         target = valueToPriority;
      }

   }

   public static int priorityToInt(TransportPriority priority) {
      Integer value = (Integer)priorityToValue.get(priority);
      // Only the three priorities put above have numbers; any other priority throws
      // IllegalStateException.
      if (value != null) {
         return value;
      } else {
         StringBuilder message = new StringBuilder("PriorityMapping is missing known Priority value ");
         message.append(priority);
         throw new IllegalStateException(message.toString());
      }
   }

   public static TransportPriority intToPriority(int value) {
      TransportPriority priority = (TransportPriority)valueToPriority.get(value);
      if (priority != null) {
         return priority;
      } else {
         // Numbers outside 0 to 2, for example 3 or -1, throw IllegalArgumentException.
         throw new IllegalArgumentException(HashUtil.concatInt("Unknown Priority for value ", value));
      }
   }
}
