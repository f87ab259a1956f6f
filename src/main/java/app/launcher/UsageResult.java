package app.launcher;

import java.util.List;

/** What MostUsedAppsTask found: the usage level it stores ({@link #count}) and the most used items. */
public final class UsageResult {
    public final int count;
    public final List items;

    public UsageResult(int count, List items) {
        this.count = count;
        this.items = items;
    }
}
