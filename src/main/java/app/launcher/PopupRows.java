package app.launcher;

import java.util.ArrayList;
import java.util.List;

/**
 * The notification rows of an item's popup (HomeHolder's loader and row factory, PopupDependencies): an item's
 * rows are the notifications its dot stands for in the dots controller, newest first, each placed as the popup
 * asks; one notification's row is made from its text as it is read.
 */
public final class PopupRows implements BindingLoader, BindingFactory {
    public final NotificationDotsController dots;

    public PopupRows(DrawerHost dots) {
        this.dots = (NotificationDotsController) dots;
    }

    @Override
    public List<NotificationBinding> loadBindings(IconRequest item, ItemParams params) {
        DotEntry entry = this.dots.findEntry(item);
        DotInfo info = entry != null ? entry.item : null;
        List<NotificationBinding> rows = new ArrayList<>();
        if (info != null) {
            for (NotificationSource source : info.list) {
                rows.add(new NotificationBinding(source, source.getItemKey(), params, false));
            }
        }
        return rows;
    }

    @Override
    public AlarmIcon create(NotificationSource entry, int index, NotificationContent content, ItemParams params, boolean expanded, boolean replying) {
        return new NotificationBinding(entry, content, params, expanded);
    }
}
