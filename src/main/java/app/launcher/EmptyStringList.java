/*
 * A list that is always empty: its size is zero and reads return null.
 */
package app.launcher;

import java.util.AbstractList;

public final class EmptyStringList extends AbstractList {
   public static EmptyStringList instance;


   @Override
   public Object get(int index) {
      return null;
   }


   @Override
   public int size() {
      return 0;
   }

   /**
    * The cast makes a non-String element throw ClassCastException; a String is discarded.
    */
   @Override
   public void add(int index, Object o) {
      String element = (String)o;
   }

   @Override
   public Object remove(int index) {
      return null;
   }

   @Override
   public Object set(int index, Object o) {
      String element = (String)o;
      return null;
   }


}
