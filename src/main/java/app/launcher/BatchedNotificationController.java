/*
 * Batches notifications. Each posted notification that passes isBatchable is snoozed through the
 * listener and marked with reason -4. A single summary notification with id 0 stands for the whole
 * batch: either a reminder saying when the batch arrives, or an "arrived" summary that opens
 * BatchedNotificationsActivity. The shared flags batchActive and reminderShown record which
 * summary is up. batchedPackages is rebuilt from batchList whenever that list changes. The
 * constructor registers this object as a feed listener and a preference listener, and release
 * unregisters both, so release must be called before the controller is dropped.
 */
package app.launcher;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlinx.coroutines.CoroutineScope;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.SQLException;
import android.os.Build;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import dralalio.launcher.R;
import dralalio.launcher.notification.NotificationListener;
import dralalio.launcher.notification.batching.BatchedNotificationsActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class BatchedNotificationController implements ItemsChangeListener, SharedPreferences.OnSharedPreferenceChangeListener, VersionedSource {
    public final NotificationListener listener;
    public final SharedPreferences prefs;
    public final CoroutineScope scope;
    public final AppWidgetsHolder host;
    public final BroadcastListener profile;
    public final CacheStore timeFormatter;
    public final NotificationRegistry registry;
    public final ChatRepository eventBus;
    public final DialogHost statusSource;
    public final Context context;
    public final TaskDispatcher batchSettings;
    /**
     * Components of the notifications currently counted in the posted batch; clearBatch empties
     * it.
     */
    public final ArrayList batchedEntries;
    public final ChangeEvent batchList;
    public final NotificationHelper notificationHelper;
    /**
     * Entries handed back by restoreEntry; if the same notification is posted again, handlePosted
     * cancels it instead of batching it again.
     */
    public final ArrayList snoozedEntries;
    public boolean batchActive;
    public boolean excludeConversations;
    public ItemListLoader owner;
    /**
     * Last sorted active list from fetchActiveNotifications; restoreEntry searches it for group
     * siblings.
     */
    public List activeEntries;
    public Set batchedPackages;
    public boolean reminderShown;
    public boolean silentBatching;
    /**
     * Snooze length for each batched notification: 24 hours when BuildFlags.isEnabled, otherwise 6
     * hours.
     */
    public static final long snoozeDuration;
    public static final Set ignoredCategories;
    public static final Set ignoredPackages;
    public static final Companion Companion = new Companion();

    public BatchedNotificationController(NotificationListener notificationListener, boolean needsScheduleReset, SharedPreferences sharedPreferences, CoroutineScope coroutineScope, AppWidgetsHolder appWidgetsHolder, BroadcastListener uiMode, CacheStore cacheStoreMain, NotificationRegistry notificationRegistry, ChatRepository notificationCallbackPoster, DialogHost logSource, Context context, TaskDispatcher batchingSettings) {
        this.listener = notificationListener;
        this.prefs = sharedPreferences;
        this.scope = coroutineScope;
        this.host = appWidgetsHolder;
        this.profile = uiMode;
        this.timeFormatter = cacheStoreMain;
        this.registry = notificationRegistry;
        this.eventBus = notificationCallbackPoster;
        this.statusSource = logSource;
        this.context = context;
        this.batchSettings = batchingSettings;
        this.batchedEntries = new ArrayList();
        this.activeEntries = EmptyListHolder.INSTANCE;
        this.notificationHelper = new NotificationHelper(this.context);
        this.batchList = ((FeedRepository) this.host).archiveFeed;
        this.batchedPackages = currentBatchedPackages();
        this.silentBatching = this.prefs.getBoolean("dralalio.launcher.key.BATCH_SILENT_NOTIFICATIONS", false);
        this.excludeConversations = this.prefs.getBoolean("dralalio.launcher.key.EXCLUDE_CONVERSATIONS_FROM_BATCH", true);
        this.snoozedEntries = new ArrayList();
        // Starting the six-hour batch clock now makes nextBatchTime count from construction rather
        // than from an older stored time.
        if (needsScheduleReset) {
            saveLastCheckTime();
        }
        // The snapshot is taken before StartupJob is launched, and each already-pending entry then
        // goes through the same batching path as a new post.
        ArrayList<NotificationSource> pending = notificationListener.pendingEntries.snapshot();
        CoroutineBuilders.launch(this.scope, null, new StartupJob(this, null), 3);
        for (NotificationSource entry : pending) {
            handlePosted(entry);
        }
        ((FeedRepository) this.host).addFeedListener(this);
        this.prefs.registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public final TextItem createDialog(LauncherEvent key, PromptOwner parent) {
        // This source serves only the batch-arrived event; any other key is a caller error.
        if (!(key == LauncherEvent.NOTIFICATION_BATCH_ARRIVED)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Builds the launcher row for an arrived batch; its Show button runs BatchRowAction on
        // this controller.
        return Hashing.create(parent.host, parent, R.string.notification_summary_arrived, null, R.string.button_show, null, R.drawable.ic_ip_act_inbox, null, new BatchRowAction(this), 212);
    }

    @Override
    public final boolean shouldShow(LauncherEvent key) {
        if (!(key == LauncherEvent.NOTIFICATION_BATCH_ARRIVED)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Only the "arrived" summary has a row: if no batch is posted or only the reminder is up,
        // nothing is shown.
        if (!this.batchActive || this.reminderShown) {
            return false;
        }
        return true;
    }

    @Override
    public final void onItemsChanged(ChangeEvent source, List list, List list2, Collection insertedIds, Collection deletedIds, boolean mutated, boolean replaceAll) {
        // Whole-list replacements are ignored; single edits to the batched-apps list refresh the
        // package set and re-run batching so newly chosen apps are caught.
        if (Intrinsics.areEqual(source, this.batchList) && !replaceAll) {
            this.batchedPackages = currentBatchedPackages();
            refreshBatch();
        }
    }

    @Override
    public final void onSetsChanged(Set inserted, Set changed, Set removed) {
    }

    public final void refreshBatch() {
        // Re-runs handlePosted over everything pending, so a preference change takes effect on
        // notifications already showing.
        ArrayList<NotificationSource> toProcess = this.listener.pendingEntries.snapshot();
        for (NotificationSource entry : toProcess) {
            handlePosted(entry);
        }
        if (BuildFlags.isEnabled) {
            CoroutineBuilders.launch(this.scope, null, new RefreshJob(this, null), 3);
        }
    }

    public final void updateBatchedEntries(List updatedEntries, boolean silent) {
        // The list is cleared first, so an empty update leaves no entries and posts no summary.
        this.batchedEntries.clear();
        if (!((Collection) updatedEntries).isEmpty()) {
            Iterable entries = (Iterable) updatedEntries;
            for (NotificationSource it : (Iterable<NotificationSource>) entries) {
                this.batchedEntries.add(it.component);
            }
            // The summary text is made of the distinct non-null shortcut ids of the batched
            // entries, one per line.
            ArrayList shortcutIds = new ArrayList();
            for (NotificationSource it2 : (Iterable<NotificationSource>) entries) {
                String shortcutId = NotificationLogRows.logRow(it2).shortcutId;
                if (shortcutId != null) {
                    shortcutIds.add(shortcutId);
                }
            }
            postBatchNotification(ActivityLauncher2.joinToString((Iterable) CollectionUtils2.toList(CollectionUtils2.distinct(shortcutIds)), 3, null, SeparatorType.LINE_BREAK), false, silent);
        }
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (Intrinsics.areEqual(key, "dralalio.launcher.key.BATCH_SILENT_NOTIFICATIONS")) {
            // Each preference change reloads its own value with the same default as the
            // constructor, then re-evaluates pending notifications.
            this.silentBatching = sharedPreferences.getBoolean("dralalio.launcher.key.BATCH_SILENT_NOTIFICATIONS", false);
            refreshBatch();
        } else if (Intrinsics.areEqual(key, "dralalio.launcher.key.EXCLUDE_CONVERSATIONS_FROM_BATCH")) {
            this.excludeConversations = sharedPreferences.getBoolean("dralalio.launcher.key.EXCLUDE_CONVERSATIONS_FROM_BATCH", true);
            refreshBatch();
        }
    }

    public final NotificationPartition fetchActiveNotifications() {
        NotificationListener listener = this.listener;
        StatusBarNotification[] sbns;
        // Without support for reading active notifications, or when the read fails or returns
        // null, the method falls through to the empty result.
        if (!BuildFlags.supportsActiveNotifications) {
            sbns = new StatusBarNotification[0];
        } else {
            try {
                sbns = NotificationHelpers.getActiveSafe(listener);
            } catch (SecurityException | OutOfMemoryError e) {
                // These failures are expected and not reported
                sbns = null;
            } catch (Exception e) {
                ErrorLogger.log(e);
                sbns = null;
            }
            if (sbns == null) {
                sbns = new StatusBarNotification[0];
            }
        }
        boolean isEmpty = sbns.length == 0;
        List empty = EmptyListHolder.INSTANCE;
        if (isEmpty) {
            // Returns early without touching activeEntries, so the previous list stays in place.
            return new NotificationPartition(empty, empty);
        }
        ArrayList active = new ArrayList(sbns.length);
        ArrayList deferred = new ArrayList();
        for (StatusBarNotification sbn : sbns) {
            // The batch summary itself is skipped.
            if (!isOwnNotification(sbn)) {
                NotificationEntity entity;
                try {
                    // A database error is logged and treated as an unknown notification, which
                    // then goes to the active list.
                    entity = this.registry.findEntity(sbn.getKey());
                } catch (SQLException e) {
                    ErrorLogger.log(e);
                    entity = null;
                }
                Integer removeReason = entity != null ? entity.removeReason : null;
                NotificationSnapshot nu;
                // A stored record supplies the channel, shortcut and importance; otherwise they
                // are read from the notification with an empty Ranking.
                if (entity != null) {
                    boolean flagged = (entity.flags & 0x40) == 64;
                    int importance = entity.importance;
                    nu = new NotificationSnapshot(true, false, false, entity.channelId, entity.parentChannelId, entity.shortcutId, flagged, importance, empty, empty, NotificationListenerService.Ranking.VISIBILITY_NO_OVERRIDE, null);
                } else {
                    nu = new NotificationSnapshot(sbn, new NotificationListenerService.Ranking());
                }
                NotificationSource source2 = new NotificationSource(this.context, sbn, nu);
                // Reasons -1, -2 and -3 mark a notification this code has already handled.
                // removeReason is non-null only when entity is, so entity.referenceTime below
                // cannot be reached with a null entity.
                boolean shouldDefer = (removeReason != null && removeReason.intValue() == -3) || (removeReason != null && removeReason.intValue() == -2);
                if (shouldDefer || (removeReason != null && removeReason.intValue() == -1)) {
                    // The entry is held back only while its when-time still equals the stored
                    // reference time; a notification reposted with a new time counts as active
                    // again.
                    if (entity.referenceTime == sbn.getNotification().when) {
                        deferred.add(source2);
                    } else {
                        active.add(source2);
                    }
                } else {
                    active.add(source2);
                }
            }
        }
        // activeEntries takes the sorted list; deferred entries are not stored.
        CollectionsKt.sort(active);
        this.activeEntries = active;
        return new NotificationPartition(active, deferred);
    }

    public final Set currentBatchedPackages() {
        Iterable entries = this.batchList;
        // Each batched app becomes a package and user pair; converting to a set drops duplicates.
        Collection targets = new ArrayList(CollectionUtils.collectionSizeOrDefault(entries, 10));
        for (IconRequest it : (Iterable<IconRequest>) entries) {
            targets.add(new ComponentKey(it.owner.packageName, it.owner.user));
        }
        return CollectionUtils2.toSet(targets);
    }

    public final void saveLastCheckTime() {
        long now = System.currentTimeMillis();
        SharedPreferences.Editor edit = this.prefs.edit();
        // nextBatchTime reads this value, so writing it moves the next batch to six hours from
        // now.
        edit.putLong("dralalio.launcher.key.LAST_NOTIFICATION_BATCH_CHECK_TIME", now);
        edit.apply();
    }

    // Six hours after the last check, rounded to the nearest full hour
    public final long nextBatchTime(long request) {
        // The caller's time is the default, so a result equal to it means no time is stored yet;
        // the current time is then saved as the start.
        long lastCheckTimeMillis = this.prefs.getLong("dralalio.launcher.key.LAST_NOTIFICATION_BATCH_CHECK_TIME", request);
        if (lastCheckTimeMillis == request) {
            saveLastCheckTime();
        }
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(lastCheckTimeMillis);
        // Calendar fields 11–14 are hour of day, minute, second and millisecond. For example, a
        // check at 10:20 gives 16:20, cut to 16:00, while a check at 10:45 adds seven hours to
        // 17:45, cut to 17:00.
        cal.add(11, cal.get(12) >= 30 ? 7 : 6);
        cal.set(12, 0);
        cal.set(13, 0);
        cal.set(14, 0);
        return cal.getTimeInMillis();
    }

    public final String nextBatchText() {
        long request = System.currentTimeMillis();
        long li = nextBatchTime(request);
        // Once the batch time has passed there is no "arrives at" text, so a reminder built then
        // has a null title.
        if (request > li) {
            return null;
        }
        return this.context.getString(R.string.notification_summary_arrives_at, ((ClockDisplay) this.timeFormatter).formatMillis(li));
    }

    public final void clearBatch() {
        // Removes the summary notification by its id 0.
        this.notificationHelper.manager.cancel(null, 0);
        this.batchActive = false;
        // Posting the event lets the launcher row re-check shouldShow, which now returns false.
        // reminderShown is not reset here.
        this.eventBus.post(LauncherEvent.NOTIFICATION_BATCH_ARRIVED, this);
        this.batchedEntries.clear();
    }

    public final boolean isBatchable(NotificationInfo info) {
        // The checks run in order and the first one that matches decides. Package and category
        // exclusions come before the two rules that can batch a notification.
        if (info.isOngoing() && this.excludeConversations) {
            return false;
        }
        if (!info.isClearable()) {
            return false;
        }
        if (info.isVisible()) {
            return false;
        }
        String pkg = info.getPackageName();
        // Packages starting with "com.android" are never batched, which the fixed ignore list
        // would not catch.
        if (StringUtils.startsWith(pkg, "com.android", false)) {
            return false;
        }
        if (ignoredPackages.contains(pkg)) {
            return false;
        }
        String category = info.getCategory();
        if (category != null && ignoredCategories.contains(category)) {
            return false;
        }
        // With silent batching on, a non-ongoing notification whose getColor() is at most 2 is
        // batched even if its app is not in the list.
        if (this.silentBatching && info.getColor() <= 2 && !info.isOngoing()) {
            return true;
        }
        // Otherwise the notification is batched only when its package and user pair is among the
        // chosen apps.
        if (this.batchedPackages.contains(info.resolveUser((LoggerService) this.profile))) {
            return true;
        }
        return false;
    }

    public final boolean handlePosted(NotificationSource entry) {
        Object obj;
        // A post of the summary itself is never batched. Before the batch time it is snoozed until
        // that time; after it, if only the reminder was up, the batch is cleared and
        // BatchUpdateJob is launched.
        if (isOwnNotification(entry.statusBarNotification)) {
            long now = System.currentTimeMillis();
            long next = nextBatchTime(now);
            if (next > now) {
                this.listener.snoozeNotification(entry.getKey(), next - now);
            } else if (this.reminderShown) {
                clearBatch();
                CoroutineBuilders.launch(this.scope, null, new BatchUpdateJob(this, null), 3);
            }
            return false;
        }
        Iterator iterator = this.snoozedEntries.iterator();
        while (true) {
            if (iterator.hasNext()) {
                Object candidate = iterator.next();
                NotificationSource it = (NotificationSource) candidate;
                // The search uses NotificationSource equality and stops at the first match.
                if (Intrinsics.areEqual(it, entry)) {
                    obj = candidate;
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        NotificationSource previous = (NotificationSource) obj;
        if (previous != null) {
            // A restored entry is matched only once. If it returns with the same when-time, it is
            // a repost of the released notification and is cancelled and reported as handled.
            this.snoozedEntries.remove(previous);
            if (previous.notification.when == entry.notification.when) {
                this.listener.cancelNotification(previous.getKey());
                return true;
            }
        }
        if (isBatchable(entry)) {
            try {
                // The snooze and the reason -4 come first. Then, if no summary or only the
                // reminder is up, the reminder is (re)posted; if the arrived summary is up, an
                // update job runs only for an app not yet in it.
                this.listener.snoozeNotification(entry.getKey(), snoozeDuration);
                this.listener.setReason(entry, -4);
                if (!this.batchActive || this.reminderShown) {
                    postBatchNotification(null, true, false);
                } else if (!this.batchedEntries.contains(entry.component)) {
                    CoroutineBuilders.launch(this.scope, null, new BatchUpdateJob(this, null), 3);
                }
            } catch (Exception e) {
                ErrorLogger.log(e);
                return false;
            }
            ItemListLoader itemListLoader = this.owner;
            // The batched-notifications screen, when attached, is told to reload.
            if (itemListLoader != null) {
                BatchObserver observer = itemListLoader.observer;
                if (observer != null) {
                    BatchedNotificationsModel model = (BatchedNotificationsModel) observer;
                    CoroutineBuilders.launch(model.scope, null, new EntryBatchedJob(model, null), 3);
                }
            }
            return true;
        }
        return false;
    }

    public final void restoreEntry(NotificationSource entry, boolean userCancelled) {
        // Reason -1 marks a user cancel, -2 any other release; fetchActiveNotifications reads both
        // when choosing what to defer.
        int reason = userCancelled ? -1 : -2;
        this.listener.setReason(entry, reason);
        // Remembering the entry lets handlePosted recognise and cancel its repost.
        this.snoozedEntries.add(entry);
        if (BuildFlags.isEnabled) {
            NotificationHelper.cancel(this.listener, entry.getKey());
        }
        ItemListLoader itemListLoader = this.owner;
        if (itemListLoader != null) {
            BatchObserver observer = itemListLoader.observer;
            if (observer != null) {
                BatchedNotificationsModel model = (BatchedNotificationsModel) observer;
                CoroutineBuilders.launch(model.scope, null, new EntryBatchedJob(model, null), 3);
            }
        }
        // For a non-user release of a grouped entry whose matches flag is off, a group summary
        // from the same app is released too. This happens only when exactly one other active entry
        // has the same component and group key and that entry's matches flag is on.
        if (!userCancelled && entry.getGroupKey() != null && !entry.matches) {
            String groupKey = entry.getGroupKey();
            Collection siblingsFound = new ArrayList();
            Iterator iterator = ((Iterable) this.activeEntries).iterator();
            while (iterator.hasNext()) {
                Object element = iterator.next();
                NotificationSource it = (NotificationSource) element;
                if (Intrinsics.areEqual(it.component, entry.component) && !Intrinsics.areEqual(it, entry) && Intrinsics.areEqual(it.getGroupKey(), groupKey)) {
                    siblingsFound.add(element);
                }
            }
            List siblings = (List) siblingsFound;
            NotificationSource summary = (NotificationSource) (siblings.size() == 1 ? siblings.get(0) : null);
            if (summary != null && summary.matches) {
                // The recursive call passes false, so it repeats the sibling check for that entry.
                restoreEntry(summary, false);
                return;
            }
            return;
        }
    }

    public final void postBatchNotification(String contentText, boolean isReminder, boolean silent) {
        Context context = this.context;
        String title = context.getString(R.string.notification_summary);
        NotificationServiceHelpers.prepareChannels();
        NotificationChannel channel = NotificationHelpers.createChannel(title);
        NotificationServiceHelpers.configureChannel(channel);
        NotificationHelper notificationHelper = this.notificationHelper;
        // Channels exist only from API 26, so older versions post without creating one.
        if (Build.VERSION.SDK_INT >= 26) {
            notificationHelper.manager.createNotificationChannel(channel);
        }
        NotificationBuilder builder = new NotificationBuilder(context, "batch_reminder");
        Notification notification = builder.notification;
        // The reminder shows the clock icon and the arrival time, and stays after a tap. The
        // arrived summary is auto-cancelled and opens the batched screen.
        if (isReminder) {
            notification.icon = R.drawable.ic_clock_niagara_river;
            builder.contentTitle = NotificationBuilder.limitText(nextBatchText());
            builder.autoCancel = false;
        } else {
            notification.icon = R.drawable.ic_inbox_niagara_river;
            builder.contentTitle = NotificationBuilder.limitText(context.getText(R.string.notification_summary_arrived));
            notification.when = nextBatchTime(System.currentTimeMillis());
            builder.autoCancel = true;
            Intent intent = new Intent(context, BatchedNotificationsActivity.class);
            // These intent flags start the activity in a new, cleared task; the PendingIntent is
            // made immutable where the platform supports that flag.
            intent.setFlags(268468224);
            builder.contentIntent = PendingIntent.getActivity(context, 0, intent, BuildFlags.supportsImmutableFlag ? 67108864 : 0);
        }
        // A reminder, or a silent update, alerts only the first time it is posted under id 0.
        if (isReminder || silent) {
            builder.onlyAlertOnce = true;
        }
        builder.contentText = NotificationBuilder.limitText(contentText);
        builder.setFlag(8, true);
        builder.setFlag(2, true);
        builder.priority = 1;
        builder.category = "reminder";
        builder.showWhen = false;
        builder.visibility = 0;
        builder.color = ContextHelper2.getColor2(context, R.color.niagara_river);
        Notification nf = builder.build();
        // Id 0 is what isOwnNotification and clearBatch rely on.
        notificationHelper.postNotification(0, nf);
        this.batchActive = true;
        // These flags drive shouldShow and handlePosted: batchActive is set by any summary, and
        // reminderShown says which kind is up.
        this.reminderShown = isReminder;
        this.eventBus.post(LauncherEvent.NOTIFICATION_BATCH_ARRIVED, this);
    }

    // The batch summary posted by this launcher uses notification id 0
    public static boolean isOwnNotification(StatusBarNotification statusBarNotification) {
        StatusBarNotification status = statusBarNotification;
        // Package name and user are also compared, so an id-0 notification from another app or
        // profile is not taken for the summary.
        return status.getId() == 0 && Intrinsics.areEqual(status.getPackageName(), "dralalio.launcher") && Intrinsics.areEqual(status.getUser(), android.os.Process.myUserHandle());
    }

    /** Ends the batch's long snooze of the notification {@code key} at once (ClearSessionsCoroutine): snoozing again for one millisecond does. */
    public static void removeSession(NotificationListener listener, String key) {
        listener.snoozeNotification(key, 1L);
    }

    public final void release(boolean removeEntries) {
        // Clearing the batch is conditional, but the listeners are always removed.
        if (removeEntries && BuildFlags.isEnabled) {
            clearBatch();
            CoroutineBuilders.launch(this.scope, null, new ReleaseJob(this, null), 3);
        }
        ((FeedRepository) this.host).feedListeners.remove(this);
        this.prefs.unregisterOnSharedPreferenceChangeListener(this);
    }

    static {
        long j;
        if (BuildFlags.isEnabled) {
            j = 86400000;
        } else {
            j = 21600000;
        }
        snoozeDuration = j;
        // These apps and categories are never batched.
        ignoredPackages = SetsKt.setOf(new String[]{"dralalio.launcher", "android", "com.samsung.android.app.smartcapture", "com.google.android.flipendo"});
        ignoredCategories = SetsKt.setOf(new String[]{"alarm", "call", "transport", "sys", "stopwatch"});
    }

    public static final class Companion {
    }

    /**
     * The notifications the system holds snoozed for the listener now (the batched ones wait there until
     * the batch time), newest first; empty where the system has none or refuses the call.
     */
    public final List<NotificationSource> getSnoozedNotifications() {
        StatusBarNotification[] snoozed;
        try {
            // Snoozed notifications can be read only from API 26; below that, the list stays
            // empty.
            snoozed = Build.VERSION.SDK_INT >= 26 ? this.listener.getSnoozedNotifications() : null;
        } catch (SecurityException e) {
            snoozed = null;
        } catch (RuntimeException e) {
            ErrorLogger.log(e);
            snoozed = null;
        }
        ArrayList<NotificationSource> entries = new ArrayList<>();
        if (snoozed != null) {
            for (StatusBarNotification sbn : snoozed) {
                // Each is wrapped with an empty Ranking because the system gives no ranking for
                // snoozed notifications.
                entries.add(new NotificationSource(this.context, sbn, new NotificationSnapshot(sbn, new NotificationListenerService.Ranking())));
            }
        }
        java.util.Collections.sort(entries);
        return entries;
    }

    /** Where a choice of batched apps on the batching screen stands ({@link SelectionState#IDLE} when none is under way). */
    public SelectionState selectionState = SelectionState.IDLE;

    /** The apps picked or dropped since {@link #beginUpdate}; they reach the batch list at {@link #endUpdate}. */
    private final java.util.LinkedHashMap<IconRequest, Boolean> pendingSelection = new java.util.LinkedHashMap<>();

    /** Starts a choice of several apps at once (select all): the batch list changes once, at {@link #endUpdate}. */
    public final void beginUpdate() {
        this.pendingSelection.clear();
        // Any state other than IDLE makes setSelected collect changes instead of applying them.
        this.selectionState = new SelectionState(false);
    }

    /** Puts the app of {@code item} in the batch ({@code selected}) or takes it out; at once unless an update is under way. */
    public final void setSelected(Object item, boolean selected) {
        // A notification item is kept for closeAndSchedule rather than changing the app list.
        if (item instanceof NotificationSource) {
            if (selected) {
                this.keptEntries.add((NotificationSource) item);
            } else {
                this.keptEntries.remove(item);
            }
            if (this.selectionState == SelectionState.IDLE) {
                endUpdate();
            }
            return;
        }
        if (!(item instanceof IconRequest)) {
            return;
        }
        // Later choices for the same app overwrite earlier ones, and the map keeps first-insertion
        // order.
        this.pendingSelection.put((IconRequest) item, selected);
        if (this.selectionState == SelectionState.IDLE) {
            endUpdate();
        }
    }

    /** Ends the choice: adds the picked apps to the batch list and removes the dropped ones. */
    public final void endUpdate() {
        for (java.util.Map.Entry<IconRequest, Boolean> entry : this.pendingSelection.entrySet()) {
            if (entry.getValue()) {
                // Adding is skipped for apps already listed, so no duplicates enter the batch
                // list.
                if (!this.batchList.contains(entry.getKey())) {
                    this.batchList.add(entry.getKey());
                }
            } else {
                this.batchList.remove(entry.getKey());
            }
        }
        this.pendingSelection.clear();
        // The package set is rebuilt here as well, so isBatchable sees the new choice right away.
        this.batchedPackages = currentBatchedPackages();
        this.selectionState = SelectionState.IDLE;
        if (!this.keptEntries.isEmpty()) {
            // A copy is handed over, and keptEntries is emptied afterwards.
            closeAndSchedule(new ArrayList(this.keptEntries));
            this.keptEntries.clear();
        }
    }

    /** The batched notifications picked on the summary's screen ("Close and schedule") since {@link #beginUpdate}. */
    private final ArrayList<NotificationSource> keptEntries = new ArrayList<>();

    /**
     * "Close and schedule" on the batched notifications screen: the summary that arrived is closed (its notification
     * goes), the next one is due six hours from now, and {@code kept}, still held back, wait for it; the reminder says when.
     */
    public final void closeAndSchedule(List<NotificationSource> kept) {
        // clearBatch empties batchedEntries before the kept ones are added back. saveLastCheckTime
        // then moves the next batch time, so the reminder posted last shows the new time.
        clearBatch();
        saveLastCheckTime();
        for (NotificationSource entry : kept) {
            this.batchedEntries.add(entry.component);
        }
        postBatchNotification(null, true, false);
    }
}
