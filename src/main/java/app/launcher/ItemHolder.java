/*
 * Immutable holder around one Payload2, set once in the constructor.
 */
package app.launcher;

public final class ItemHolder {
   public final Payload2 item;

   public ItemHolder(Payload2 item) {
      this.item = item;
   }
}
