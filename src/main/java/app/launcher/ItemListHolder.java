/*
 * Holds an app context together with a mutable item list that starts empty.
 */
package app.launcher;

import java.util.ArrayList;

public final class ItemListHolder {
    public final AppContext appContext;

    public final ArrayList items;

    public ItemListHolder(final AppContext appContext) {
        this.appContext = appContext;
        this.items = new ArrayList();
    }
}
