/*
 * Builds one usage report covering the time since the last upload, sends it to the server, and
 * moves the stored start of the next report forward when the upload succeeds. The upload only
 * happens when three things hold: the analytics controller is enabled, consent is granted, and the
 * remote config allows uploads. The stored start time comes from the controller's preferences.
 * Feed rows, launches, optional notifications, screen activity and survey answers are read one
 * after another through Room cursors, then mapped into report entries. A server connection failure
 * asks WorkManager to retry and leaves the stored start time unchanged.
 */
package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import androidx.room.RoomDatabase;
import androidx.work.ListenableWorker;
import okhttp3.HttpUrl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.SQLException;

import dralalio.launcher.backend.analytics.usage.model.UsageReport;
import dralalio.launcher.notification.NotificationListener;
import dralalio.launcher.savesystem.Database;
import dralalio.launcher.usage.UsageReportUploadWorker;
import dralalio.launcher.util.exception.ServerConnectionException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;

/**
 * Coroutine body run by the upload worker; every value it needs is reached through the worker's
 * lazy holders, so it keeps no state of its own beyond the worker reference.
 */
public final class UploadUsageReportCoroutine extends SuspendLambda2 implements SuspendFunction22 {
    /**
     * Source of every dependency used below (controller, repositories, database, API client,
     * feature checks) via its lazy fields.
     */
    public final UsageReportUploadWorker worker;

    /**
     * The 2 passed to the superclass matches the two arguments that invoke accepts (scope and
     * continuation).
     */
    public UploadUsageReportCoroutine(UsageReportUploadWorker worker, Continuation2 completion) {
        super(2, completion);
        this.worker = worker;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        // The incoming value is ignored; a fresh instance bound to the same worker is returned for
        // each start.
        return new UploadUsageReportCoroutine(this.worker, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Creates a new instance for this call and runs its body at once with Unit as the resumed
        // result.
        return ((UploadUsageReportCoroutine) create((kotlinx.coroutines.CoroutineScope) p1, (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons ourObject = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure, so the body below only runs on a
        // normal start.
        ResultKt.throwOnFailure($result);
        UsageReportUploadWorker worker = this.worker;

        // All three checks must pass; the config value must equal Boolean.TRUE, so a missing or
        // non-boolean value also counts as not allowed.
        UsageAnalyticsController controller = (UsageAnalyticsController) worker.controllerLazy.getValue();
        if (!(controller.isEnabled()
                && ((AnalyticsManager) controller.analytics).isGranted()
                && Checks.isEqual(((RemoteConfig) controller.configStore).getValue("allow_usage_report_upload"), Boolean.TRUE))) {
            // Failure rather than Retry: a disabled or unconsented state is not expected to change
            // by retrying the same work.
            return new ListenableWorker.Result.Failure();
        }
        LazyValue controllerLazy = worker.controllerLazy;
        // Start of the reporting window in milliseconds; 0 is the default returned when the key
        // was never written.
        long startTime = ((UsageAnalyticsController) controllerLazy.getValue()).preferences
                .getLong("dralalio.launcher.key.NEXT_USAGE_REPORT_TIME", 0L);
        if (startTime == 0L) {
            // Logged as an error and the work fails, because no window can be built without a
            // start.
            ErrorLogger.log(new IllegalStateException("Report start time not set"));
            return new ListenableWorker.Result.Failure();
        }
        long timestamp = System.currentTimeMillis();
        LazyValue feedLazy = worker.feedLazy;
        // The clock is at or before the stored start (for example start 5000 and now 4000), so
        // there is nothing to report; the feed is still touched and the stored start is reset to
        // now before returning success.
        if (timestamp <= startTime) {
            // A database error here is only logged, so it cannot stop the preference update that
            // follows.
            try {
                ((FeedRepository) feedLazy.getValue()).touchFeed(timestamp);
            } catch (SQLException e) {
                ErrorLogger.log(e);
            }
            UsageAnalyticsController prefsOwner = (UsageAnalyticsController) controllerLazy.getValue();
            SharedPreferences.Editor editor = prefsOwner.preferences.edit();
            editor.putLong("dralalio.launcher.key.NEXT_USAGE_REPORT_TIME", timestamp);
            // commit writes synchronously before the worker reports success; its boolean result is
            // not checked.
            editor.commit();
            return ListenableWorker.Result.success();
        }

        SharedPreferences preferences = (SharedPreferences) worker.preferencesLazy.getValue();
        // Identifier sent with the report, read from the same preferences the worker holds.
        UUID usageId = new UsageIdPrefs(preferences).getUsageId();
        // Map from item details to item, used to give feed and launch rows a package name and
        // title; rows with no match are dropped.
        LinkedHashMap itemMap = ((DatabaseHolder) worker.launcherLazy.getValue()).getItemMap();
        FeedRepository feedRepository = (FeedRepository) feedLazy.getValue();
        // Inclusive upper bound for the BETWEEN queries below; with now 5000 and start 1000, rows
        // stamped 1000 to 4999 are included, and the next window will begin at 5000, so no row
        // falls in two windows.
        long lastUpdateTime = timestamp - 1L;

        // Feed entries uploaded within the last 90 days
        FeedDao feedDao = feedRepository.database;
        SqlQuery feedQuery = SqlQuery.acquire(1,
                "\n        SELECT * FROM Feed\n        WHERE upload_timestamp < (?)\n        ");
        // 7776000000 ms is 90 days; the query returns rows whose upload_timestamp is strictly
        // earlier than now minus that span, and it is not bounded by the report window.
        feedQuery.bindLong(1, timestamp - 7776000000L);
        RoomDatabase feedDb = feedDao.db;
        // Room check that this blocking query is not issued from inside a suspending transaction.
        feedDb.assertNotSuspendingTransaction();
        Cursor feedCursor = feedDb.query(feedQuery, null);
        ArrayList<FeedRecord> feedRecords;
        try {
            // Column positions are looked up once by name so the loop reads each row by index.
            int idIndex = CalendarLauncher.columnIndex(feedCursor, "id");
            int typeIndex = CalendarLauncher.columnIndex(feedCursor, "type");
            int itemIndexIndex = CalendarLauncher.columnIndex(feedCursor, "item_index");
            int uploadTimestampIndex = CalendarLauncher.columnIndex(feedCursor, "upload_timestamp");
            int flagsIndex = CalendarLauncher.columnIndex(feedCursor, "flags");
            int itemIdIndex = CalendarLauncher.columnIndex(feedCursor, "item_id");
            int itemTypeIndex = CalendarLauncher.columnIndex(feedCursor, "item_type");
            int count = feedCursor.getCount();
            // Capacity set to the row count, so the list does not grow while rows are added.
            feedRecords = new ArrayList<>(count);
            while (feedCursor.moveToNext()) {
                int id = feedCursor.getInt(idIndex);
                int type = feedCursor.getInt(typeIndex);
                int itemIndex = feedCursor.getInt(itemIndexIndex);
                long uploadTimestamp = feedCursor.getLong(uploadTimestampIndex);
                int flags = feedCursor.getInt(flagsIndex);
                int itemId = feedCursor.getInt(itemIdIndex);
                int itemType = feedCursor.getInt(itemTypeIndex);
                Details details = new Details(itemId, itemType);
                feedRecords.add(new FeedRecord(id, type, details, itemIndex, uploadTimestamp, flags));
            }
        } finally {
            // Closing the cursor and releasing the pooled query in finally frees both even if
            // reading a row throws.
            feedCursor.close();
            feedQuery.release();
        }
        ArrayList feedEntries = new ArrayList<>();
        for (FeedRecord record : feedRecords) {
            // The lookup key is the record's details built from item_id and item_type.
            IconRequest item = (IconRequest) itemMap.get(record.details);
            UsageReport.FeedEntry feedEntry;
            if (item == null) {
                feedEntry = null;
            } else {
                String packageName = item.owner.packageName;
                String title = UsageReportUploadWorker.buildTitle(item);
                int itemType = record.details.itemType;
                int id = record.id;
                int type = record.type;
                int flags = record.flags;
                // Only the item's package name and built title plus the row's item type, id, type
                // and flags go into the report; item_index and upload_timestamp are left out.
                feedEntry = new UsageReport.FeedEntry(itemType, id, type, flags, packageName, title);
            }
            if (feedEntry != null) {
                feedEntries.add(feedEntry);
            }
        }

        LazyValue databaseLazy = worker.databaseLazy;
        Writer2 usageDao = ((Database) databaseLazy.getValue()).usageDao();
        SqlQuery launchQuery = SqlQuery.acquire(2,
                "\n        SELECT * FROM Oc\n        WHERE date BETWEEN (?) AND (?)\n        ");
        // Launch rows are chosen by their date column within the window, both ends inclusive.
        launchQuery.bindLong(1, startTime);
        launchQuery.bindLong(2, lastUpdateTime);
        RoomDatabase usageDb = usageDao.db;
        usageDb.assertNotSuspendingTransaction();
        Cursor launchCursor = usageDb.query(launchQuery, null);
        ArrayList<TimedSample> launchRecords;
        try {
            int dateIndex = CalendarLauncher.columnIndex(launchCursor, "date");
            int timeZoneOffsetIndex = CalendarLauncher.columnIndex(launchCursor, "time_zone_offset");
            int durationIndex = CalendarLauncher.columnIndex(launchCursor, "duration");
            int flagsIndex = CalendarLauncher.columnIndex(launchCursor, "flags");
            int itemIdIndex = CalendarLauncher.columnIndex(launchCursor, "item_id");
            int itemTypeIndex = CalendarLauncher.columnIndex(launchCursor, "item_type");
            int count = launchCursor.getCount();
            launchRecords = new ArrayList<>(count);
            while (launchCursor.moveToNext()) {
                long date = launchCursor.getLong(dateIndex);
                int timeZoneOffset = launchCursor.getInt(timeZoneOffsetIndex);
                int duration = launchCursor.getInt(durationIndex);
                int flags = launchCursor.getInt(flagsIndex);
                int itemId = launchCursor.getInt(itemIdIndex);
                int itemType = launchCursor.getInt(itemTypeIndex);
                Details details = new Details(itemId, itemType);
                // Each row's item_id and item_type are joined into details, the same key shape
                // used for the item map lookup.
                launchRecords.add(new TimedSample(date, timeZoneOffset, duration, details, flags));
            }
        } finally {
            launchCursor.close();
            launchQuery.release();
        }
        ArrayList launches = new ArrayList<>();
        for (TimedSample record : launchRecords) {
            // Launches of items no longer in the map become null and are skipped, so the report
            // can hold fewer launches than rows read.
            IconRequest item = (IconRequest) itemMap.get(record.details);
            UsageReport.Launch launch;
            if (item == null) {
                launch = null;
            } else {
                String packageName = item.owner.packageName;
                String title = UsageReportUploadWorker.buildTitle(item);
                int itemType = record.details.itemType;
                long date = record.date;
                int timeZoneOffset = record.timeZoneOffset;
                int duration = record.duration;
                int flags = record.flags;
                launch = new UsageReport.Launch(packageName, title, itemType, date, timeZoneOffset, duration, flags);
            }
            if (launch != null) {
                launches.add(launch);
            }
        }

        List notifications;
        // Notification upload has its own config switch; when it is not exactly TRUE, an empty
        // list is sent and the notification table is not queried.
        if (Checks.isEqual(((RemoteConfig) ((UsageAnalyticsController) controllerLazy.getValue()).configStore)
                .getValue("allow_usage_report_notification_upload"), Boolean.TRUE)) {
            NotificationDao_Impl notificationDao = ((Database) databaseLazy.getValue()).notificationDao();
            SqlQuery notificationQuery = SqlQuery.acquire(2,
                    "\n        SELECT * FROM Notification\n        WHERE removed_time BETWEEN (?) AND (?)\n        ");
            notificationQuery.bindLong(1, startTime);
            notificationQuery.bindLong(2, lastUpdateTime);
            RoomDatabase notificationDb = notificationDao.db;
            notificationDb.assertNotSuspendingTransaction();
            Cursor notificationCursor = notificationDb.query(notificationQuery, null);
            ArrayList<NotificationEntity> notificationRecords;
            try {
                int keyIndex = CalendarLauncher.columnIndex(notificationCursor, "key");
                int packageIndex = CalendarLauncher.columnIndex(notificationCursor, "package");
                int userIndex = CalendarLauncher.columnIndex(notificationCursor, "user");
                int postTimeIndex = CalendarLauncher.columnIndex(notificationCursor, "post_time");
                int referenceTimeIndex = CalendarLauncher.columnIndex(notificationCursor, "reference_time");
                int removedTimeIndex = CalendarLauncher.columnIndex(notificationCursor, "removed_time");
                int timeZoneOffsetIndex = CalendarLauncher.columnIndex(notificationCursor, "time_zone_offset");
                int channelIdIndex = CalendarLauncher.columnIndex(notificationCursor, "channel_id");
                int parentChannelIdIndex = CalendarLauncher.columnIndex(notificationCursor, "parent_channel_id");
                int channelNameIndex = CalendarLauncher.columnIndex(notificationCursor, "channel_name");
                int importanceIndex = CalendarLauncher.columnIndex(notificationCursor, "importance");
                int sentimentIndex = CalendarLauncher.columnIndex(notificationCursor, "sentiment");
                int removedReasonIndex = CalendarLauncher.columnIndex(notificationCursor, "removed_reason");
                int categoryIndex = CalendarLauncher.columnIndex(notificationCursor, "category");
                int shortcutIdIndex = CalendarLauncher.columnIndex(notificationCursor, "shortcut_id");
                int flagsIndex = CalendarLauncher.columnIndex(notificationCursor, "flags");
                int count = notificationCursor.getCount();
                notificationRecords = new ArrayList<>(count);
                while (notificationCursor.moveToNext()) {
                    // key and package are read without a null check, while channel ids, channel
                    // name, sentiment, category and shortcut id are read as null when the column
                    // is null.
                    String key = notificationCursor.getString(keyIndex);
                    String packageName = notificationCursor.getString(packageIndex);
                    long user = notificationCursor.getLong(userIndex);
                    long postTime = notificationCursor.getLong(postTimeIndex);
                    long referenceTime = notificationCursor.getLong(referenceTimeIndex);
                    long removedTime = notificationCursor.getLong(removedTimeIndex);
                    int timeZoneOffset = notificationCursor.getInt(timeZoneOffsetIndex);
                    String channelId = notificationCursor.isNull(channelIdIndex) ? null : notificationCursor.getString(channelIdIndex);
                    String parentChannelId = notificationCursor.isNull(parentChannelIdIndex) ? null : notificationCursor.getString(parentChannelIdIndex);
                    String channelName = notificationCursor.isNull(channelNameIndex) ? null : notificationCursor.getString(channelNameIndex);
                    int importance = notificationCursor.getInt(importanceIndex);
                    Integer sentiment = notificationCursor.isNull(sentimentIndex) ? null : Integer.valueOf(notificationCursor.getInt(sentimentIndex));
                    int removedReason = notificationCursor.getInt(removedReasonIndex);
                    String category;
                    if (notificationCursor.isNull(categoryIndex)) {
                        category = null;
                    } else {
                        category = notificationCursor.getString(categoryIndex);
                    }
                    String shortcutId;
                    if (notificationCursor.isNull(shortcutIdIndex)) {
                        shortcutId = null;
                    } else {
                        shortcutId = notificationCursor.getString(shortcutIdIndex);
                    }
                    int flags = notificationCursor.getInt(flagsIndex);
                    // The entity keeps every column; only some of them reach the report entry
                    // below.
                    notificationRecords.add(new NotificationEntity(key, packageName, user, postTime, referenceTime, removedTime,
                            timeZoneOffset, channelId, parentChannelId, channelName, importance, sentiment, removedReason,
                            category, shortcutId, flags));
                }
            } finally {
                notificationCursor.close();
                notificationQuery.release();
            }
            int notificationCount = CollectionUtils.collectionSizeOrDefault(notificationRecords, 10);
            ArrayList notificationList = new ArrayList<>(notificationCount);
            notifications = notificationList;
            for (NotificationEntity record : notificationRecords) {
                String packageName = record.packageName;
                long postTime = record.postTime;
                long removedTime = record.removalTime;
                int timeZoneOffset = record.timeZoneOffset;
                int importance = record.importance;
                String category = record.category;
                Integer sentiment = record.userSentiment;
                int removedReason = record.removeReason;
                int flags = record.flags;
                // key, user, reference time, channel fields and shortcut id are not copied, so
                // they are never uploaded.
                notificationList.add(new UsageReport.Notification(packageName, postTime, removedTime, timeZoneOffset,
                        importance, category, sentiment, removedReason, flags));
            }
        } else {
            // Shared empty list used when notification upload is switched off.
            notifications = EmptyList.INSTANCE;
        }

        ScreenTimeDao activityDao = ((Database) databaseLazy.getValue()).screenTimeDao();
        SqlQuery activityQuery = SqlQuery.acquire(2,
                "\n        SELECT * FROM Activity\n        WHERE start_time BETWEEN (?) AND (?)\n        ");
        activityQuery.bindLong(1, startTime);
        activityQuery.bindLong(2, lastUpdateTime);
        RoomDatabase activityDb = activityDao.database;
        activityDb.assertNotSuspendingTransaction();
        Cursor activityCursor = activityDb.query(activityQuery, null);
        ArrayList<CacheEvent> activityRecords;
        try {
            int typeIndex = CalendarLauncher.columnIndex(activityCursor, "type");
            int startTimeIndex = CalendarLauncher.columnIndex(activityCursor, "start_time");
            int durationIndex = CalendarLauncher.columnIndex(activityCursor, "duration");
            int timeZoneOffsetIndex = CalendarLauncher.columnIndex(activityCursor, "time_zone_offset");
            int flagsIndex = CalendarLauncher.columnIndex(activityCursor, "flags");
            int count = activityCursor.getCount();
            activityRecords = new ArrayList<>(count);
            while (activityCursor.moveToNext()) {
                int type = activityCursor.getInt(typeIndex);
                long activityStart = activityCursor.getLong(startTimeIndex);
                long duration = activityCursor.getLong(durationIndex);
                int timeZoneOffset = activityCursor.getInt(timeZoneOffsetIndex);
                int flags = activityCursor.getInt(flagsIndex);
                // The entity's argument order is type, time zone offset, flags, start, duration,
                // which differs from the column order read above.
                activityRecords.add(new CacheEvent(type, timeZoneOffset, flags, activityStart, duration));
            }
        } finally {
            activityCursor.close();
            activityQuery.release();
        }
        int activityCount = CollectionUtils.collectionSizeOrDefault(activityRecords, 10);
        ArrayList activities = new ArrayList<>(activityCount);
        for (CacheEvent record : activityRecords) {
            int type = record.type;
            long activityStart = record.startTime;
            long duration = record.duration;
            int timeZoneOffset = record.timeZoneOffset;
            int flags = record.flags;
            // Fields are passed straight through in the same order the entity was built with.
            activities.add(new UsageReport.Activity(type, timeZoneOffset, flags, activityStart, duration));
        }

        SurveyResultDao_Impl surveyDao = ((Database) databaseLazy.getValue()).surveyResultDao();
        // Survey answers are chosen by their timestamp column within the same inclusive window.
        SqlQuery surveyQuery = SqlQuery.acquire(2, "SELECT * FROM Survey WHERE timestamp BETWEEN (?) AND (?)");
        surveyQuery.bindLong(1, startTime);
        surveyQuery.bindLong(2, lastUpdateTime);
        RoomDatabase surveyDb = surveyDao.db;
        surveyDb.assertNotSuspendingTransaction();
        Cursor surveyCursor = surveyDb.query(surveyQuery, null);
        ArrayList<SurveyRecord> surveyRecords;
        try {
            int questionTypeIndex = CalendarLauncher.columnIndex(surveyCursor, "question_type");
            int questionReferenceIndex = CalendarLauncher.columnIndex(surveyCursor, "question_reference");
            int answerIndex = CalendarLauncher.columnIndex(surveyCursor, "answer");
            int timestampIndex = CalendarLauncher.columnIndex(surveyCursor, "timestamp");
            int timeZoneOffsetIndex = CalendarLauncher.columnIndex(surveyCursor, "time_zone_offset");
            int flagsIndex = CalendarLauncher.columnIndex(surveyCursor, "flags");
            int count = surveyCursor.getCount();
            surveyRecords = new ArrayList<>(count);
            while (surveyCursor.moveToNext()) {
                int questionType = surveyCursor.getInt(questionTypeIndex);
                // question_reference is read without a null check, unlike the nullable
                // notification columns.
                String questionReference = surveyCursor.getString(questionReferenceIndex);
                int answer = surveyCursor.getInt(answerIndex);
                long answerTime = surveyCursor.getLong(timestampIndex);
                int timeZoneOffset = surveyCursor.getInt(timeZoneOffsetIndex);
                int flags = surveyCursor.getInt(flagsIndex);
                surveyRecords.add(new SurveyRecord(questionType, questionReference, answer, answerTime, timeZoneOffset, flags));
            }
        } finally {
            surveyCursor.close();
            surveyQuery.release();
        }
        int surveyCount = CollectionUtils.collectionSizeOrDefault(surveyRecords, 10);
        ArrayList surveyResults = new ArrayList<>(surveyCount);
        for (SurveyRecord record : surveyRecords) {
            int questionType = record.questionType;
            String questionReference = record.questionReference;
            int answer = record.answer;
            long answerTime = record.timestamp;
            int timeZoneOffset = record.timeZoneOffset;
            int flags = record.flags;
            surveyResults.add(new UsageReport.SurveyResult(questionType, questionReference, answer, answerTime,
                    timeZoneOffset, flags));
        }

        NotificationListener listener = ListenerHolder.get();
        // Counts as connected only when a listener instance exists and reports itself connected.
        boolean listenerConnected = listener != null && listener.isConnected();
        // Report flags are a bit set: 1 when the status check is active, 2 when the notification
        // listener is connected, 4 when the feature check is available; for example active,
        // connected and unavailable gives 1 | 2 = 3.
        int statusFlags = ((FeatureFlagsImpl) worker.statusCheckLazy.getValue()).isActive() ? 1 : 0;
        if (listenerConnected) {
            statusFlags |= 2;
        }
        int reportFlags = ((FeatureFlags) worker.featureCheckLazy.getValue()).isAvailable()
                ? statusFlags | 4 : statusFlags;
        int versionCode = ((UserAgentInfo) worker.appInfoLazy.getValue()).versionCode;
        boolean uploaded = true;
        // The current time is passed twice, once on each side of the window start, alongside the
        // version code and the combined flags.
        UsageReport report = new UsageReport(usageId, timestamp, startTime, timestamp, versionCode, reportFlags,
                feedEntries, launches, notifications, activities, surveyResults);
        LazyValue apiClientLazy = worker.apiClientLazy;
        try {
            // Lets the catch below compile; the Kotlin callees don't declare the checked exception
            if (false) {
                throw (ServerConnectionException) null;
            }
            ConnectivityChecker client = (ConnectivityChecker) apiClientLazy.getValue();
            HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
            // Server defaults are applied to the builder first, then the "usage-report" path
            // segment is appended to it.
            CalendarLauncher.applyServerDefaults(urlBuilder, false);
            urlBuilder.addPathSegment("usage-report");
            // The report is serialized with its generated serializer when the request is built.
            ApiRequest request = ApiRequests.buildRequest(client, urlBuilder.build(), report,
                    UsageReport.Companion.serializer(), null, 24);
            ApiRequests.execute((ConnectivityChecker) apiClientLazy.getValue(), request, new ResponseHandler(0));
        } catch (ServerConnectionException e) {
            ErrorLogger.log(e);
            uploaded = false;
        }
        if (!uploaded) {
            // Retry leaves the stored start time untouched, so the next attempt reports the same
            // window extended to its own current time.
            return new ListenableWorker.Result.Retry();
        }
        // After a successful upload the feed is touched with the same timestamp the report used; a
        // database error is only logged.
        try {
            ((FeedRepository) feedLazy.getValue()).touchFeed(timestamp);
        } catch (SQLException e) {
            ErrorLogger.log(e);
        }
        UsageAnalyticsController prefsOwner = (UsageAnalyticsController) controllerLazy.getValue();
        SharedPreferences.Editor editor = prefsOwner.preferences.edit();
        // Storing the report's current time as the next start makes the next window begin right
        // after this one's inclusive end of now minus 1.
        editor.putLong("dralalio.launcher.key.NEXT_USAGE_REPORT_TIME", timestamp);
        editor.commit();
        return ListenableWorker.Result.success();
    }
}
