/*
 * Plans and ends a daily morning-mode session. Construction subscribes to preference changes and,
 * when the mode is enabled, cancels notification 2 and calls scheduleNextActivation. That call
 * either starts a BackgroundSyncController at once or stores nextActivationTime and subscribes to
 * screen-state changes. onStateChanged then starts the session on the first interactive event
 * after that time. Turning the allow or enable preference off ends any session and drops the state
 * listener.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;

import java.util.Calendar;

public final class ScreenService
  implements SharedPreferences.OnSharedPreferenceChangeListener, StateListener
{
  public static final ScreenServiceCompanion Companion = new ScreenServiceCompanion();
  /**
   * The running session, or null between sessions. Set by scheduleNextActivation or
   * onStateChanged, and cleared by endMorningMode.
   */
  public BackgroundSyncController currentMorningModeSession;
  /**
   * Epoch millis of the pending start. It becomes Long.MAX_VALUE once onStateChanged uses it, so
   * later interactive events cannot start another session.
   */
  public long nextActivationTime;
  public final SharedPreferences preferences;
  public final MorningModeDependencies dependencies;
  public final AccountStore stateMonitor;
  public final RemoteConfig remoteFlagSource;
  public final ComponentContext notifier;
  
  public ScreenService(SharedPreferences preferences, MorningModeDependencies dependencies, AccountStore stateMonitor, RemoteConfig remoteFlagSource, ComponentContext notifier)
  {
    this.preferences = preferences;
    this.dependencies = dependencies;
    this.stateMonitor = stateMonitor;
    this.remoteFlagSource = remoteFlagSource;
    this.notifier = notifier;
    // Registered before the enabled check, so later toggles are seen even when the mode starts
    // off.
    preferences.registerOnSharedPreferenceChangeListener((SharedPreferences.OnSharedPreferenceChangeListener)this);
    if (isMorningModeEnabled())
    {
      ((NotificationHelper)notifier.settings.helper.getValue()).notificationManager.cancel(null, 2);
      scheduleNextActivation();
    }
  }
  
  public final void scheduleNextActivation()
  {
    // The listener is removed first and added back only when a future start time is stored below.
    AccountStore monitor = stateMonitor;
    ((ScreenStateTracker)monitor).getStateListeners().removeListener(this);
    Calendar calendar = Calendar.getInstance();
    long l2 = calendar.getTimeInMillis();
    CalendarUtils.truncateToDay(calendar);
    // Field 11 is HOUR_OF_DAY, so l1 is hour 5 of the day kept by truncateToDay.
    calendar.set(11, 5);
    long l1 = calendar.getTimeInMillis();
    // Activation window runs from 5:00 to 10:00; once it has passed or a session already ended today, move on to tomorrow 5:00
    if (l2 >= l1)
    {
      // A missing key reads as 0, which counts as no session having ended today.
      long lastEnd = preferences.getLong("dralalio.launcher.key.LAST_ACTIVE_MORNING_MODE_END_DATE", 0L);
      if (l2 >= lastEnd)
      {
        calendar.set(11, 10);
        long l3 = calendar.getTimeInMillis();
        // At 07:00 with the last end yesterday, l1 stays at today's 05:00, which is past, so a
        // session starts now. At 11:00, or at 07:00 after a session ended at 06:30, l1 moves to
        // tomorrow's 05:00.
        if ((lastEnd >= l1) || (l2 >= l3))
        {
          // Field 6 is DAY_OF_YEAR, and Calendar.add rolls the month and year as needed.
          calendar.add(6, 1);
          calendar.set(11, 5);
          l1 = calendar.getTimeInMillis();
        }
      }
    }
    // A start time not after now begins the session at once and subscribes nothing.
    if (l1 <= System.currentTimeMillis())
    {
      currentMorningModeSession = new BackgroundSyncController(l1, dependencies.context, dependencies.scope, dependencies.preferences, dependencies.stateMonitor, dependencies.notifier, dependencies.remoteFlagSource);
      return;
    }
    AppLogger.INSTANCE.log("Next morning mode activation scheduled for time=" + l1);
    nextActivationTime = l1;
    ((ScreenStateTracker)monitor).getStateListeners().addListener(this);
  }
  
  @Override
  public final void onStateChanged(InteractionState state, long paramLong)
  {
    long l = nextActivationTime;
    // Fires only on an interactive event strictly after the planned time. The listener stays
    // registered, but Long.MAX_VALUE turns later events into no-ops.
    if ((paramLong > l) && (state == InteractionState.INTERACTIVE))
    {
      currentMorningModeSession = new BackgroundSyncController(l, dependencies.context, dependencies.scope, dependencies.preferences, dependencies.stateMonitor, dependencies.notifier, dependencies.remoteFlagSource);
      nextActivationTime = Long.MAX_VALUE;
    }
  }
  
  public final boolean isMorningModeEnabled()
  {
    // Needs both the enable switch and isMorningModeAllowed, and a missing key counts as false.
    return (preferences.getBoolean("dralalio.launcher.key.ENABLE_MORNING_MODE", false)) && (isMorningModeAllowed());
  }
  
  public final void endMorningMode()
  {
    BackgroundSyncController session = currentMorningModeSession;
    // With no session, only notification 2 is cancelled.
    if (session != null)
    {
      long now = System.currentTimeMillis();
      // The pending job is cancelled and the session's state listener removed before the end time
      // is saved and MorningModeEndTask is launched on the session's parent scope.
      Jobs.cancel(session.pendingJob, null);
      ((ScreenStateTracker)session.lifecycle).getStateListeners().removeListener(session);
      ((NotificationHelper)session.preferenceStore.settings.helper.getValue()).notificationManager.cancel(null, 2);
      SharedPreferences.Editor editor = session.sharedPreferences.edit();
      // This saved end time is what makes scheduleNextActivation skip to the next day when a
      // session ended after today's 05:00.
      editor.putLong("dralalio.launcher.key.LAST_ACTIVE_MORNING_MODE_END_DATE", now);
      editor.apply();
      MorningModeEndTask task = new MorningModeEndTask(now, session, null);
      CoroutineBuilders.launch(session.parentScope, null, task, 3);
      currentMorningModeSession = null;
      // Rescheduling runs after the field is cleared, so the new plan starts with no session.
      scheduleNextActivation();
    }
    else
    {
      ((NotificationHelper)notifier.settings.helper.getValue()).notificationManager.cancel(null, 2);
    }
  }
  
  @Override
  public final void onSharedPreferenceChanged(SharedPreferences paramSharedPreferences, String paramString)
  {
    boolean bool;
    // Only the allow and enable keys matter; any other key, including null, is ignored.
    if ((!Intrinsics.areEqual(paramString, "dralalio.launcher.key.ALLOW_MORNING_MODE")) && (!Intrinsics.areEqual(paramString, "dralalio.launcher.key.ENABLE_MORNING_MODE"))) {
      bool = false;
    } else {
      bool = true;
    }
    if (bool) {
      if (isMorningModeEnabled())
      {
        scheduleNextActivation();
      }
      else
      {
        // endMorningMode reschedules and may subscribe again, so the listener is removed
        // afterwards to leave nothing waiting while disabled.
        endMorningMode();
        ((ScreenStateTracker)stateMonitor).getStateListeners().removeListener(this);
      }
    }
  }
  
  public final boolean isMorningModeAllowed()
  {
    // A remote disallow_morning_mode flag equal to TRUE overrides the local allow switch. A null
    // or FALSE flag leaves the decision to the preference.
    return (preferences.getBoolean("dralalio.launcher.key.ALLOW_MORNING_MODE", false)) && (!Intrinsics.areEqual(((RemoteConfigImpl)remoteFlagSource).getFlag("disallow_morning_mode"), Boolean.TRUE));
  }
  
  private kotlinx.coroutines.flow.MutableStateFlow<Boolean> morningModeEnabled;
  /**
   * Kept in a field because SharedPreferences holds registered listeners only weakly.
   */
  private SharedPreferences.OnSharedPreferenceChangeListener morningModeEnabledListener;
  
  /**
   * Whether morning mode is on ({@link #isMorningModeEnabled()}), as a Flow of Boolean that takes the new
   * state each time its preferences change: the morning mode sheet's switch shows it (MorningModeAction).
   */
  public final kotlinx.coroutines.flow.Flow<Boolean> size2()
  {
    // Created on the first call only. Later calls return the same flow, so the listener is
    // registered once.
    if (morningModeEnabled == null)
    {
      morningModeEnabled = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(isMorningModeEnabled());
      // Recomputes on every preference change, not only the morning-mode keys. The StateFlow emits
      // only when the value actually differs.
      morningModeEnabledListener = (prefs, key) -> morningModeEnabled.setValue(isMorningModeEnabled());
      preferences.registerOnSharedPreferenceChangeListener(morningModeEnabledListener);
    }
    return morningModeEnabled;
  }
}
