package app.launcher;

import java.util.ArrayList;
import java.util.List;

public abstract class HomeItemsHolder extends SectionProvider implements DefaultListSection {
    public ArrayList items = new ArrayList(0);

    public HomeItemsHolder(HomeConfig homeConfig, int[] iArr) {
        super(homeConfig, FolderDestination.HOME, iArr, false, null);
    }

    @Override
    public final List getItems() {
        return this.items;
    }
}
