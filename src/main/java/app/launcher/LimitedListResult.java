package app.launcher;

import java.util.List;

/** What LimitedListJob gives: the apps it picked from {@code source}'s feed, at most its maximum. */
public final class LimitedListResult {
    public final FeedRepository source;
    public final List items;

    public LimitedListResult(FeedRepository source, List items) {
        this.source = source;
        this.items = items;
    }
}
