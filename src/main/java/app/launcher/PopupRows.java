package app.launcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The notification rows of an item's popup (the row maker of ItemTransformer, HomeHolder's row loader, and the
 * popups' row factory, PopupDependencies): an item's rows are the notifications its dot stands for in the dots
 * controller, newest first, each placed as the popup asks; a row ({@link ExpandableRow}) taps open its notification and counts as an open of the item it was
 * loaded for. The row being replied to is made from its notification alone and takes no taps.
 */
public final class PopupRows implements BindingFactory {
    public final NotificationDotsController dots;
    public final BroadcastListener users;
    public final AppComponentProvider fonts;
    public final AppConfig config;
    /** The item each loaded notification (by its key) was loaded for. */
    private final Map<String, IconRequest> loadedFor = new HashMap<>();

    public PopupRows(DrawerHost dots, BroadcastListener users, AppComponentProvider fonts, AppConfig config) {
        this.dots = (NotificationDotsController) dots;
        this.users = users;
        this.fonts = fonts;
        this.config = config;
    }

    /**
     * The row of {@code entry}, one of {@code item}'s notifications ({@code content}, its text), at {@code range}:
     * in the list where the item's rows go, at its position among them. {@code expanded}: the row shows its full
     * text; {@code replying}: the row takes no taps (the one being replied to).
     */
    public ExpandableRow validate(NotificationSource entry, IconRequest item, NotificationContent content, IndexedRange range, boolean expanded, boolean replying) {
        this.loadedFor.put(entry.getKey(), item);
        if (expanded) {
            entry.expanded = true;
        }
        ItemParams params = range.owner;
        ListItem key = new ListItem(params.index, "", entry.getKey().hashCode(), range.index, null, 16);
        return row(entry, item, params, key, replying);
    }

    @Override
    public AlarmIcon create(NotificationSource entry, int index, NotificationContent content, ItemParams params, boolean expanded, boolean replying) {
        entry.expanded = expanded;
        return row(entry, this.loadedFor.get(entry.getKey()), params,
                new ListItem(params.index, "", entry.getKey().hashCode(), params.index, null, 16), replying);
    }

    private ExpandableRow row(NotificationSource source, IconRequest item, ItemParams params, ListItem key, boolean disabled) {
        // a related item's rows are filed under its own kind; the item's own notifications under none (first)
        ItemViewState state = new ItemViewState(params.type == ItemType.ITEM_INFO ? ItemKind.ITEM_INFO : null,
                params.index, params.span, params.offset);
        return new ExpandableRow(source, item, key, state, disabled, source.statusBarNotification.isClearable(),
                this.dots, this.users, this.fonts, this.config);
    }
}
