package app.launcher;

import kotlin.jvm.functions.Function1;

/**
 * One item's tally in a run of MostUsedAppsTask: {@link #score} sums the weights of its uses in the window
 * (a use counts once per ten minutes, from {@link #nextUpdate} on), {@link #count} the uses counted.
 */
public final class AppUsageEntry {
    public final MostUsedAppsTask task;
    public final IconRequest target;
    public float score;
    public float count;
    public long nextUpdate;

    public AppUsageEntry(MostUsedAppsTask task, IconRequest target) {
        this.task = task;
        this.target = target;
    }

    /** The item's usage rank on the task's scale: its score in 1/128 steps. */
    public final int getUsage() {
        return (int) (this.score * ((float) 128));
    }

    /** Hands the new usage rank to {@code updater} when it differs from the one the item holds. */
    public final void update(Function1 updater) {
        int usage = getUsage();
        if (usage != this.target.rank) {
            updater.invoke(Integer.valueOf(usage));
        }
    }
}
