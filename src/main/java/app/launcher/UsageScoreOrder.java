package app.launcher;

import java.util.Comparator;

/** Orders the usage entries of MostUsedAppsTask by their score, the most used first. */
public final class UsageScoreOrder implements Comparator {
    public static final UsageScoreOrder INSTANCE = new UsageScoreOrder();

    @Override
    public final int compare(Object first, Object second) {
        return Float.compare(((AppUsageEntry) second).score, ((AppUsageEntry) first).score);
    }
}
