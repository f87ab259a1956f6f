/*
 * Declares a callback that receives a raw, untyped ListIterator to work through.
 */
package app.launcher;

import java.util.ListIterator;

public interface ListIteratorConsumer {

    void accept(ListIterator iter);
}
