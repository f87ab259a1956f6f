package app.launcher;

import java.util.ArrayList;

/** The launcher's items (apps, shortcuts, folders) that a screen shows. */
public abstract class ItemRepository {
    public final ArrayList items;

    public ItemRepository(ArrayList items) {
        this.items = items;
    }
}
