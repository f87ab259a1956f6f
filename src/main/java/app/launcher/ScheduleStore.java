/*
 * Keeps a snapshot of the calendar events active now and notifies updateCallback when it changes.
 * Refreshes run on a calendar provider change, a change to the calendar ID filter preference, a
 * calendar permission result, or when clock ticks pass the stored thresholds. Without
 * READ_CALENDAR, refreshEvents asks permissionRequester for a prompt, and shouldShow and
 * createDialog decide on and build it. With the permission, a ScheduleQueryTask runs on
 * alarmScheduler, and rebuildSnapshot turns calendarIdFilter into an EventDescriptor.
 */
package app.launcher;

import kotlinx.coroutines.CoroutineScope;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ScheduleStore extends BroadcastReceiver implements PermissionListener, VersionedSource, SharedPreferences.OnSharedPreferenceChangeListener, TimeTickListener {
   public static final ScheduleStoreCompanion Companion = new ScheduleStoreCompanion();
   public final Context context;
   public final ClockDisplay dataSource;
   public EventDescriptor currentSnapshot;
   public final CoroutineScope alarmScheduler;
   /**
    * Starts empty and is read by rebuildSnapshot as a list of CalendarEvent.
    */
   public List calendarIdFilter;
   public final PrefsService updateCallback;
   public boolean receiverRegistered;
   public final ActionRepository calendarSettings;
   public final CalendarEventSource eventSource;
   public long nextEventTime;
   public final SharedPreferences preferences;
   public final PermissionGateway permissionChecker;
   public final ChatRepository permissionRequester;

   public ScheduleStore(PrefsService updateCallback, CoroutineScope alarmScheduler, Context context, SharedPreferences preferences, PermissionGateway permissionChecker, ClockDisplay dataSource, CalendarEventSource eventSource, ChatRepository permissionRequester, ActionRepository calendarSettings) {
      super();
      this.updateCallback = updateCallback;
      this.alarmScheduler = alarmScheduler;
      this.context = context;
      this.preferences = preferences;
      this.permissionChecker = permissionChecker;
      this.dataSource = dataSource;
      this.eventSource = eventSource;
      this.permissionRequester = permissionRequester;
      this.calendarSettings = calendarSettings;
      this.calendarIdFilter = EmptyItems.INSTANCE;
      // Listener registrations happen before the first refresh, so changes that arrive during the
      // query are not missed.
      this.preferences.registerOnSharedPreferenceChangeListener(this);
      ((PermissionManager)permissionChecker).requestTracker.add(this);
      ((ClockDisplay)this.dataSource).listeners.add(this);
      if (!this.receiverRegistered) {
         // Matches provider-changed broadcasts for content URIs of the com.android.calendar
         // authority, so edits made in the calendar trigger onReceive.
         IntentFilter intentFilter = new IntentFilter("android.intent.action.PROVIDER_CHANGED");
         intentFilter.addDataScheme("content");
         intentFilter.addDataAuthority("com.android.calendar", (String)null);
         this.context.registerReceiver((BroadcastReceiver)this, intentFilter);
         this.receiverRegistered = true;
      }

      this.refreshEvents();
   }

   @Override
   public boolean shouldShow(LauncherEvent promotionSource) {
      // Only the calendar permission prompt is handled; any other event throws
      // IllegalArgumentException.
      if (promotionSource != LauncherEvent.GRANT_CALENDAR_PERMISSION) {
         throw new IllegalArgumentException("Failed requirement.".toString());
      }
      // Shows the prompt only when all three hold: premium is active, calendar events are enabled
      // (off when unset), and READ_CALENDAR is still missing.
      return ((FeatureFlags)this.calendarSettings).isPremium() && this.preferences.getBoolean("dralalio.launcher.key.CALENDAR_EVENTS_ENABLED", false) && !((PermissionManager)this.permissionChecker).isGranted("android.permission.READ_CALENDAR");
   }

   @Override
   public void onPermissionResult(Activity activity, String permission, boolean b) {
      // Results for other permissions are ignored.
      if (!Intrinsics.areEqual(permission, "android.permission.READ_CALENDAR")) {
         return;
      } else {
         // Asks the requester to evaluate the prompt again, so it can be dropped once shouldShow
         // is false, then queries with the new permission.
         this.permissionRequester.request(LauncherEvent.GRANT_CALENDAR_PERMISSION, (VersionedSource)this);
         this.refreshEvents();
      }
   }

   @Override
   public TextItem createDialog(LauncherEvent promotionSource, PromptOwner dateFormatter) {
      if (promotionSource == LauncherEvent.GRANT_CALENDAR_PERMISSION) {
         // Builds the prompt with the calendar permission text, a grant button, the event icon and
         // an OnboardingController that holds this store.
         return Hashing.create(dateFormatter.host, dateFormatter, R.string.dialog_permission_required_calendar_appointments, null, R.string.button_grant_permission, null, R.drawable.ic_ip_act_event, null, new OnboardingController(3, this), 212);
      } else {
         throw new IllegalArgumentException("Failed requirement.".toString());
      }
   }

   public final void refreshEvents() {
      // Without permission, no query runs and the existing snapshot is left unchanged.
      if (!((PermissionManager)this.permissionChecker).isGranted("android.permission.READ_CALENDAR")) {
         this.permissionRequester.request(LauncherEvent.GRANT_CALENDAR_PERMISSION, (VersionedSource)this);
      } else {
         CoroutineBuilders.launch(this.alarmScheduler, null, new ScheduleQueryTask(this, null), 3);
      }
   }

   @Override
   public void onReceive(Context context, Intent intent) {
      // A null intent is accepted and still refreshes; a non-null intent with another action
      // throws.
      if (intent != null && !Intrinsics.areEqual(intent.getAction(), "android.intent.action.PROVIDER_CHANGED")) {
         throw new IllegalArgumentException("Failed requirement.".toString());
      }

      this.refreshEvents();
   }

   @Override
   public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
      // Other preference keys, including the events-enabled flag, do not trigger a refresh.
      if (Intrinsics.areEqual(key, "dralalio.launcher.key.CALENDAR_ID_FILTER")) {
         this.refreshEvents();
      }

   }

   // Collects the events active at currentTime and the earliest upcoming time at which that set changes.
   public final void rebuildSnapshot(long currentTime) {
      EventDescriptor currentSnapshot = this.currentSnapshot;
      List eventList = this.calendarIdFilter;
      EventDescriptor newSnapshot = null;
      // An empty list skips the scan, so newSnapshot stays null.
      if (!eventList.isEmpty()) {
         List events = new ArrayList();
         ArrayList slots = new ArrayList<>(CollectionMapper.take(eventList, 10));
         for (CalendarEvent item : (Iterable<CalendarEvent>)eventList) {
            slots.add(new ScheduleSlot(item));
         }

         // The smallest start, end or event endMillis at or after currentTime. It stays at
         // Long.MAX_VALUE when none is upcoming.
         long nextChangeTime = Long.MAX_VALUE;
         for (ScheduleSlot slot : (Iterable<ScheduleSlot>)slots) {
            long start = slot.startTime;
            long end = slot.endTime;
            CalendarEvent event = slot.event;
            // Active means start <= now < end; for example, at now=100 a slot spanning 90..120 is
            // active.
            if (currentTime < end && start <= currentTime) {
               events.add(event);
            }

            // Continuing the example, a second slot spanning 110..130 is not active but lowers
            // nextChangeTime to 110. The 120 end of the first slot gives way to it, so the result
            // is one event with a change at 110.
            if (currentTime <= start && start < nextChangeTime) {
               nextChangeTime = start;
            }

            if (currentTime <= end && end < nextChangeTime) {
               nextChangeTime = end;
            }

            long due = event.endMillis;
            if (currentTime <= due && due < nextChangeTime) {
               nextChangeTime = due;
            }
         }

         // With no active events the snapshot becomes null, which clears it below.
         if (!events.isEmpty()) {
            newSnapshot = new EventDescriptor(this.context, this.dataSource, events, nextChangeTime);
         }
      }

      // Listeners are notified only when the snapshot differs by equals, so repeated rebuilds with
      // the same data stay silent.
      if (!Intrinsics.areEqual(currentSnapshot, newSnapshot)) {
         this.currentSnapshot = newSnapshot;
         this.updateCallback.notifyListeners();
      }
   }

   @Override
   public void onTimeChanged(long currentTime) {
      EventDescriptor snapshot = this.currentSnapshot;
      // Past nextEventTime a full query runs; otherwise, past the snapshot's currentDay, only the
      // in-memory list is rescanned.
      if (currentTime > this.nextEventTime) {
         this.refreshEvents();
      } else if (snapshot != null && currentTime > snapshot.currentDay) {
         this.rebuildSnapshot(currentTime);
      }

   }
}
