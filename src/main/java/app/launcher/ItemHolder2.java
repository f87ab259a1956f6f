/*
 * Declares read access to a list of items, its metadata and emptiness.
 */
package app.launcher;

import java.util.List;

public interface ItemHolder2 {
    List getItems();

    MetadataHolder getMetadata();

    boolean isEmpty();
}
