/*
 * Immutable holder around one ComponentHost option, set once in the constructor.
 */
package app.launcher;

public final class OptionHolder {
   public final ComponentHost option;

   public OptionHolder(ComponentHost option) {
      this.option = option;
   }
}
