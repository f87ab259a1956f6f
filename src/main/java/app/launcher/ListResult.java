package app.launcher;

import java.util.List;

public final class ListResult {
    public final HomeHostAdapter header;
    public final List items;

    public ListResult(HomeHostAdapter homeHostAdapter, List items) {
        this.header = homeHostAdapter;
        this.items = items;
    }
}
