/*
 * Builds a snapshot of recent item usage once, in the constructor. Samples from the last two weeks
 * whose flags include bit 4 are read oldest first into TimedSample objects inside a transaction.
 * The newest sample sets latest only when it is less than fifteen minutes old. Each sample is
 * weighted by where its timestamp falls in the window, using a Kernel weight table. The weights
 * are summed per Details, and the totals pass through a filter and a mapper into results.
 */
package app.launcher;

import android.database.Cursor;

import dralalio.launcher.savesystem.Database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.Flow;

public final class UsageHistory {
    public static final EmptyHolder9 Companion = new EmptyHolder9();
    /**
     * Null when there are no samples or the newest is at least fifteen minutes old.
     */
    public final IconRequest latest;
    public final ArrayList results = new ArrayList();

    public UsageHistory(Database database, AppsListener appsListener) {
        long now = System.currentTimeMillis();
        // two weeks
        long duration = 1209600000;
        long windowStart = now - duration;
        Writer2 writableHelper = database.getWritableHelper();
        String str = "\n        SELECT * FROM Oc\n        WHERE (date BETWEEN (?) AND (?))\n            AND (flags & 4 != 0)\n        ORDER BY date ASC\n        ";
        SqlQuery acquire = SqlQuery.create(2, str);
        // The two placeholders take the window start and now, both in epoch milliseconds, so
        // BETWEEN keeps samples dated anywhere in the last fourteen days inclusive.
        acquire.bindLong(1, windowStart);
        acquire.bindLong(2, now);
        AppDatabase appDatabase = writableHelper.db;
        appDatabase.beginTransaction();
        Cursor query = appDatabase.rawQuery(acquire, null);
        TimedSample[] timedSampleArr;
        try {
            int dateIndex = CalendarLauncher.getColumnIndex(query, "date");
            int timeZoneOffsetIndex = CalendarLauncher.getColumnIndex(query, "time_zone_offset");
            int durationIndex = CalendarLauncher.getColumnIndex(query, "duration");
            int flagsIndex = CalendarLauncher.getColumnIndex(query, "flags");
            int itemIdIndex = CalendarLauncher.getColumnIndex(query, "item_id");
            int itemTypeIndex = CalendarLauncher.getColumnIndex(query, "item_type");
            // Sized from the row count and filled in cursor order, so the array stays sorted by
            // ascending date.
            timedSampleArr = new TimedSample[query.getCount()];
            int i = 0;
            while (query.moveToNext()) {
                long date = query.getLong(dateIndex);
                int timeZoneOffset = query.getInt(timeZoneOffsetIndex);
                int eventDuration = query.getInt(durationIndex);
                int flags = query.getInt(flagsIndex);
                int itemId = query.getInt(itemIdIndex);
                int itemType = query.getInt(itemTypeIndex);
                Details details = new Details(itemId, itemType);
                timedSampleArr[i] = new TimedSample(date, timeZoneOffset, eventDuration, details, flags);
                i++;
            }
            appDatabase.setTransactionSuccessful();
        } finally {
            // Runs even if reading fails; the transaction is only marked successful once every row
            // has been read, and the cursor and query are released afterwards.
            appDatabase.endTransaction();
            query.close();
            acquire.release();
        }
        List asList = ArrayHelper.asList(timedSampleArr);
        // Because rows are ordered by ascending date, the last element is the newest sample.
        TimedSample timedSample = asList.isEmpty() ? null : (TimedSample) asList.get(asList.size() - 1);
        // only a sample from the last 15 minutes counts
        IconRequest appItem = timedSample != null ? timedSample.timestamp <= now - ((long) 900000) ? null : ((DatabaseHolder) appsListener).getItem(timedSample.details, true) : null;
        latest = appItem;
        long windowLength = now - windowStart;
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Kernel kernel = new Kernel(56, KernelType.DEFAULT);
        Iterator iterator = asList.iterator();
        while (iterator.hasNext()) {
            TimedSample next = (TimedSample) iterator.next();
            // Fraction of the window elapsed at the sample, from 0 at the window start to 1 at
            // now; a sample taken seven days ago gives 0.5, which indexes the middle of the weight
            // table.
            double position = ((double) (next.timestamp - windowStart)) / ((double) windowLength);
            double[] weights = kernel.weights;
            int index = (int) (position * ((double) weights.length));
            double weight;
            // Indexes below zero clamp to the first weight, and indexes at or past kernel.size use
            // the entry at kernel.size.
            if (index < 0) {
                weight = weights[0];
            } else {
                int size = kernel.size;
                weight = index >= size ? weights[size] : weights[index];
            }
            Details sampleDetails = next.details;
            // Weights accumulate per Details key, and the LinkedHashMap keeps keys in the order of
            // their first, oldest sample.
            Double previous = (Double) linkedHashMap.get(sampleDetails);
            linkedHashMap.put(sampleDetails, Double.valueOf((previous != null ? previous.doubleValue() : 0.0d) + weight));
        }
        ArrayList arrayList = results;
        List entries;
        // The totals become EntryPair items in map order: none gives an empty list, one gives a
        // singleton list, and more give an ArrayList.
        if (linkedHashMap.size() == 0) {
            entries = EmptyList.INSTANCE;
        } else {
            Iterator it = linkedHashMap.entrySet().iterator();
            if (!it.hasNext()) {
                entries = EmptyList.INSTANCE;
            } else {
                Map.Entry entry = (Map.Entry) it.next();
                if (!it.hasNext()) {
                    entries = Collections.singletonList(new EntryPair(entry.getKey(), entry.getValue()));
                } else {
                    ArrayList pairs = new ArrayList(linkedHashMap.size());
                    pairs.add(new EntryPair(entry.getKey(), entry.getValue()));
                    do {
                        Map.Entry nextEntry = (Map.Entry) it.next();
                        pairs.add(new EntryPair(nextEntry.getKey(), nextEntry.getValue()));
                    } while (it.hasNext());
                    entries = pairs;
                }
            }
        }
        Flow asFlow = ListUtils.asFlow((Iterable) entries);
        DispatcherHolder dispatcherHolder = DispatcherHolder.DEFAULT;
        ChannelFlow flowOn = new ChannelFlow(asFlow, true, dispatcherHolder);
        FilterPredicate filterPredicate = new FilterPredicate(14);
        ChannelFlow mapped = ChannelsKt.map(new FilteredFlow(flowOn, filterPredicate), new HistoryItemMapper(11, appsListener));
        BlockingIterator blockingIterator = new BlockingIterator(mapped);
        // Items are pulled from the filtered, mapped flow one by one and appended to results until
        // it runs out.
        while (blockingIterator.hasNext()) {
            arrayList.add(blockingIterator.next());
        }
    }
}
