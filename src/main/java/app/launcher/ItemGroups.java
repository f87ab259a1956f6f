/*
 * Groups three item lists with an enabled flag, copying each given collection into a list of its
 * own at construction.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class ItemGroups {

    public final List primaryItems;
    public final List secondaryItems;
    public final boolean enabled;
    public final List tertiaryItems;

    public ItemGroups(Collection primaryItems, Collection secondaryItems,
                      Collection tertiaryItems, boolean enabled) {
        // A null collection becomes an empty immutable list, so these fields are never null.
        // Non-null inputs are copied, so later changes to the caller's collection are not seen
        // here.
        this.primaryItems = primaryItems == null ?
                Collections.emptyList() : new ArrayList(primaryItems);
        this.secondaryItems = secondaryItems == null ?
                Collections.emptyList() : new ArrayList(secondaryItems);
        this.tertiaryItems = tertiaryItems == null ?
                Collections.emptyList() : new ArrayList(tertiaryItems);
        this.enabled = enabled;
    }
}
