package app.launcher;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * The notification rows of an item's popup, a single of BindingsModule (ServiceFactory4 case 14, its options
 * CreatedAtStartOption) made with the notification dots (the drawer host), the list screen's item source and
 * the row maker ({@link #resolver}). As the popups' row loader (HomeHolder's, through PopupDependencies) it
 * lists an item's notifications, those its dot stands for, newest first, and maps each to its row
 * ({@link #map}, the DesktopTransformers lambda).
 */
public final class ItemTransformer implements BindingLoader {
    public final DrawerHost drawerHost;
    public final ItemSource itemSource;
    /** Makes one notification's row (PopupRows.validate); also the popups' row factory. */
    public final PopupRows resolver;

    public ItemTransformer(DrawerHost drawerHost, ItemSource itemSource, PopupRows resolver) {
        this.drawerHost = drawerHost;
        this.itemSource = itemSource;
        this.resolver = resolver;
    }

    /** The rows of {@code item}'s notifications, placed as {@code params} says; none where its dot stands for none. */
    @Override
    public List<ExpandableRow> loadBindings(IconRequest item, ItemParams params) {
        DotEntry entry = ((NotificationDotsController) this.drawerHost).findEntry(item);
        DotInfo info = entry != null ? entry.item : null;
        if (info == null) {
            return new ArrayList<>();
        }
        return map(info.list, item, new IndexedRange(params, item, 0), false);
    }

    /**
     * Maps {@code notifications} to their rows for {@code request}, each at its position from {@code start};
     * {@code strict}: the rows take no taps (the row being replied to).
     */
    @SuppressWarnings("unchecked")
    public List<ExpandableRow> map(List<NotificationSource> notifications, IconRequest request, IndexedRange start, boolean strict) {
        return (List<ExpandableRow>) new DesktopTransformers$map$2(notifications, this, request, start, strict, null).invokeSuspend(Unit.INSTANCE);
    }
}
