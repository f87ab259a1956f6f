/*
 * Ranks apps and screen items by launches over the last 30 days and publishes the busiest to a
 * feed. doInBackground wraps every item in an AppUsageEntry, replays usage samples into per-entry
 * scores and the shared totalUsage, and keeps the entries that pass isHighUsage. It then sorts
 * them and drops anything already shown in three other feeds. onPostExecute saves the result's
 * count and pushes its items into the read feed.
 */
package app.launcher;

import android.content.SharedPreferences;

import dralalio.launcher.savesystem.Database;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public final class MostUsedAppsTask extends FlowHolder {
    public static final MostUsedAppsCompanion Companion = new MostUsedAppsCompanion();

    /**
     * Start of the sampling window, reset each run to 30 days before now; entries read it to place
     * samples into buckets.
     */
    public long lastUpdateTime;


    public final UsageStatsCache usageStats;
    public final AppWidgetsHolder repository;
    public final SharedPreferences prefs;
    public final boolean showMostUsed;
    public float totalUsage;
    public float usageThreshold;

    public MostUsedAppsTask(ComponentProvider contentProvider, AppsListener listener, Database database, SharedPreferences sharedPreferences, AppWidgetsHolder repository) {
        super(contentProvider, listener, database, 20);
        this.prefs = sharedPreferences;
        this.repository = repository;
        // Read only in the constructor, so a later change to the preference needs a new task;
        // while it is false, no entry counts as high usage.
        this.showMostUsed = sharedPreferences.getBoolean("dralalio.launcher.key.SHOW_MOST_USED_APPS", true);
        UsageStatsCache.Companion.getClass();
        this.usageStats = new UsageStatsCache(32, new PowerFunction());
    }

    @Override
    public final Object doInBackground(ChangeCollector changeCollector) {
        TaskLogger taskLogger = TaskLogger.instance;
        taskLogger.log("doInBackground");
        DatabaseHolder launcherModel = (DatabaseHolder) this.model;
        ItemRecord[] screenEntryArr;
        // The screen array is copied under the model's lock so the loop below never races with
        // changes; null slots stay null and get no entry.
        synchronized (launcherModel) {
            ItemRecord[] screens = launcherModel.screens;
            screenEntryArr = Arrays.copyOf(screens, screens.length);
        }
        // Slot i here holds the entry for screen id i, so kind-0 samples find their entry by
        // direct index.
        AppUsageEntry[] appUsageEntries = new AppUsageEntry[screenEntryArr.length];
        for (int i = 0; i < screenEntryArr.length; i++) {
            ItemRecord screenEntry = screenEntryArr[i];
            if (screenEntry != null) {
                appUsageEntries[i] = new AppUsageEntry(this, screenEntry);
            }
        }
        ArrayList listCopyApps = ((DatabaseHolder) this.model).copyApps();
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(listCopyApps, 10));
        Iterator it = listCopyApps.iterator();
        while (it.hasNext()) {
            arrayList.add(new AppUsageEntry(this, (ActivityIconTarget) it.next()));
        }
        long jCurrentTimeMillis = System.currentTimeMillis();
        this.lastUpdateTime = jCurrentTimeMillis - 2592000000L;
        Writer2 usageDao = this.database.getUsageDao();
        // Kind 0 samples name a screen slot by id and kind 2 samples an app whose key id matches.
        // Any other kind, or a slot id past the array, finds no entry and is skipped.
        for (TimedSample timedSample : usageDao.getSamples(this.lastUpdateTime, jCurrentTimeMillis)) {
            AppUsageEntry appUsageEntry = null;
            Details details = timedSample.details;
            int i2 = details.id;

            int length = appUsageEntries.length;

            int i4 = details.kind;
            if (i4 != 0) {
                if (i4 == 2) {
                    Iterator it2 = arrayList.iterator();
                    do {
                        if (it2.hasNext()) {
                            Object next = it2.next();
                            if (((ActivityIconTarget) ((AppUsageEntry) next).target).key.id == i2) {
                                appUsageEntry = (AppUsageEntry) next;
                                break;

                            }
                        } else {
                            appUsageEntry = null;
                            break;

                        }
                    } while (true);
                }
            } else if (i2 < length) {
                appUsageEntry = appUsageEntries[i2];
            }
            if (appUsageEntry != null) {
                long j = timedSample.timestamp;
                // Counts at most one sample per entry every ten minutes. A sample at time t moves
                // nextUpdate to t + 600000, so a second sample at t + 5 minutes is ignored.
                if (j >= appUsageEntry.nextUpdate) {
                    MostUsedAppsTask mostUsedAppsTask = appUsageEntry.task;
                    UsageStatsCache usageStatsCache = mostUsedAppsTask.usageStats;
                    long j2 = mostUsedAppsTask.lastUpdateTime;
                    double[] samples = usageStatsCache.samples;
                    // Map the sample time onto a bucket of the 30-day window, clamped to the valid range
                    int index = (int) (((double) (j - j2)) / 2592000000L * samples.length);
                    double sample;
                    if (index < 0) {
                        sample = samples[0];
                    } else {
                        int lastIndex = usageStatsCache.lastIndex;
                        sample = index >= lastIndex ? samples[lastIndex] : samples[index];
                    }
                    // Each counted sample adds its bucket weight to both the entry score and the
                    // task total; with 32 buckets, a sample 15 days into the window reads bucket
                    // 16.
                    float sampleHeight = (float) sample;
                    appUsageEntry.score += sampleHeight;
                    appUsageEntry.task.totalUsage += sampleHeight;
                    appUsageEntry.count++;
                    appUsageEntry.nextUpdate = j + 600000L;
                }
            }
        }
        ArrayList arrayList2 = new ArrayList();
        // An entry needs 3.5% of all weight to qualify; a totalUsage of 200 gives a threshold of
        // 7.
        this.usageThreshold = this.totalUsage * 0.035f;
        int length2 = appUsageEntries.length;
        for (int i5 = 0; i5 < length2; i5++) {
            AppUsageEntry appUsageEntry2 = appUsageEntries[i5];
            if (appUsageEntry2 != null) {
                // ItemUpdater is given 0 here and 1 for app entries below; every entry is updated,
                // whether or not it qualifies.
                appUsageEntry2.update(new ItemUpdater(appUsageEntry2, changeCollector, 0));
                if (isHighUsage(appUsageEntry2)) {
                    arrayList2.add(appUsageEntry2);
                }
            }
        }
        Iterator it3 = arrayList.iterator();
        while (it3.hasNext()) {
            AppUsageEntry appUsageEntry3 = (AppUsageEntry) it3.next();
            appUsageEntry3.update(new ItemUpdater(appUsageEntry3, changeCollector, 1));
            if (isHighUsage(appUsageEntry3)) {
                arrayList2.add(appUsageEntry3);
            }
        }
        SortUtils.sort(arrayList2, new LetterComparator(1, UsageScoreOrder.INSTANCE));
        ArrayList arrayList3 = new ArrayList();
        Iterator it4 = arrayList2.iterator();
        while (it4.hasNext()) {
            arrayList3.add(changeCollector.resolveItem(((AppUsageEntry) it4.next()).target));
        }
        // Removing items already in the saved, root and recent feeds keeps duplicates out of the
        // result.
        arrayList3.removeAll(CollectionUtils2.toList(((FeedRepository) this.repository).savedFeed.getCurrentItems()));
        arrayList3.removeAll(CollectionUtils2.toList(((FeedRepository) this.repository).rootFeed.getCurrentItems()));
        arrayList3.removeAll(CollectionUtils2.toList(((FeedRepository) this.repository).recentFeed.getCurrentItems()));
        MostUsedAppsCompanion mostUsedAppsCompanion = Companion;
        float f = this.totalUsage;
        mostUsedAppsCompanion.getClass();
        // The stored count is the total weight times 128, truncated; a total of 2.5 gives 320.
        return new UsageResult((int) (f * ((float) 128)), arrayList3);
    }

    /**
     * All four conditions must hold: the preference is on, the score reaches the threshold, at
     * least three samples were counted, and the target is enabled.
     */
    public final boolean isHighUsage(AppUsageEntry appUsageEntry) {
        return this.showMostUsed && appUsageEntry.score >= this.usageThreshold && appUsageEntry.count >= 3.0f && appUsageEntry.target.isEnabled();
    }

    @Override
    public final void onPostExecute(Object usageResult) {
        UsageResult usageResult2 = (UsageResult) usageResult;
        SharedPreferences.Editor editorEdit = this.prefs.edit();
        // apply writes asynchronously, so the feed update below does not wait for the write.
        editorEdit.putInt("dralalio.launcher.key.HIGH_USAGE_COUNT_v2", usageResult2.count);
        editorEdit.apply();
        ((FeedRepository) this.repository).readFeed.update(usageResult2.items, false);
    }
}
