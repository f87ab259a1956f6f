/*
 * Immutable holder around one ComponentHost, set once in the constructor.
 */
package app.launcher;

public final class DataHolder {
   public final ComponentHost value;

   public DataHolder(ComponentHost value) {
      this.value = value;
   }
}
