/*
 * Holds one mutable, untyped ArrayList that starts empty and is never reassigned.
 */
package app.launcher;

import java.util.ArrayList;

public final class ItemListHolder2 {
   public final ArrayList items = new ArrayList();
}
