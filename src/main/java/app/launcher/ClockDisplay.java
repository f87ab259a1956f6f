/*
 * Keeps a formatted clock string and the patterns behind it up to date. It registers for
 * time-tick, time-set and time-zone broadcasts and for the 12/24-hour setting. While active,
 * updateTime reformats the text and passes a ClockEvent to its listeners. The constructor sets the
 * zone, the patterns and the receiver before the first formatTime, then registers itself with the
 * lifecycle callbacks and the state store. onStart activates it, onStop deactivates it, and
 * hourCode, when set, replaces the real time with a fixed hour.
 */
package app.launcher;

import kotlin.Unit;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.format.DateFormat;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public final class ClockDisplay implements ClockProvider, CacheStore, SystemStateListener {
    public static final ClockDisplayCompanion Companion = new ClockDisplayCompanion();

    public final Context context;
    public final StateMutex listeners;
    public final Handler handler;
    public final ClockTickReceiver timeReceiver;
    public boolean isActive;
    public String datePattern;
    public String timePattern;
    public int zoneOffset;
    public boolean isReceiverRegistered;
    public Calendar calendar;
    public String timeFormat;
    public CharSequence currentText;
    public final String placeholder = "\u2013";
    public Integer hourCode;

    public ClockDisplay(Context context, StateStore stateStore, HomeRepository repository) {
        this.context = context;
        this.listeners = new StateMutex();
        this.handler = new Handler(Looper.getMainLooper());
        TimeFormatObserver observer = new TimeFormatObserver(this, handler);
        this.timeReceiver = new ClockTickReceiver(this);
        // formatTime reads calendar and timeFormat, so the zone and the patterns must be set
        // before currentText is first computed.
        setTimeZone(null);
        updatePatterns();
        registerReceiver();
        this.currentText = formatTime();

        // Throws ClassCastException unless repository is an ActivityLauncher; the stateStore cast
        // below has the same rule.
        ActivityLauncher app = (ActivityLauncher) repository;
        app.lifecycleCallbacks.context.add(this);
        // registerReceiver has just set isReceiverRegistered, so the 12/24-hour setting observer
        // is registered here during construction.
        if (isReceiverRegistered) {
            context.getContentResolver().registerContentObserver(
                    Settings.System.getUriFor("time_12_24"), true, observer);
        }
        ((SystemStateStore) stateStore).listeners.add(this);
    }

    @Override
    public final void onStop() {
        // Guarded because unregistering a receiver that is not registered throws
        // IllegalArgumentException; clearing the flag lets onStart register it again.
        if (isReceiverRegistered) {
            context.unregisterReceiver(timeReceiver);
            isReceiverRegistered = false;
        }
        if (isActive) {
            isActive = false;
        }
    }

    public final void updateTime() {
        // While inactive, the time is not read and listeners are not told.
        if (!isActive) return;
        long time = System.currentTimeMillis();
        (calendar == null ? null : calendar).setTimeInMillis(time);
        currentText = formatTime();
        ClockEvent event = new ClockEvent(0, time);
        listeners.forEachReversed(event);
    }

    // Toggles a fixed preview hour picked from the running Android version.
    public final void updateHourCode() {
        // A second call clears hourCode and restores the real time. Example: where atLeast13 is
        // true but atLeast14 is false, hourCode becomes 13, formatTime uses 13:00, and an "h:mm"
        // format shows 1:00.
        hourCode = hourCode != null ? null :
                AndroidVersion.atLeast14 ? 14 :
                AndroidVersion.atLeast13 ? 13 :
                AndroidVersion.atLeast12 ? 12 :
                AndroidVersion.atLeast11 ? 11 :
                AndroidVersion.atLeast10 ? 10 :
                AndroidVersion.atLeast9 ? 9 :
                (AndroidVersion.atLeast8 || AndroidVersion.atLeast8Mr1) ? 8 :
                (AndroidVersion.atLeast7 || AndroidVersion.atLeast7Mr1) ? 7 :
                AndroidVersion.atLeast6 ? 6 : 5;
        updateTime();
    }

    @Override
    public final Object onChanged(Continuation2 continuation) {
        // Only the patterns are rebuilt here; currentText picks them up on the next updateTime.
        updatePatterns();
        return Unit.INSTANCE;
    }

    public final void registerReceiver() {
        // The flag prevents registering the receiver twice. The handler delivers the broadcasts on
        // the main thread.
        if (isReceiverRegistered) return;
        isReceiverRegistered = true;
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.TIME_TICK");
        filter.addAction("android.intent.action.TIME_SET");
        filter.addAction("android.intent.action.TIMEZONE_CHANGED");
        context.registerReceiver(timeReceiver, filter, null, handler);
        // Refreshes calendar and zoneOffset from the current default zone whenever the receiver is
        // registered.
        setTimeZone(null);
    }

    public final void setTimeZone(String id) {
        TimeZone tz = id != null ? TimeZone.getTimeZone(id) : TimeZone.getDefault();
        this.calendar = Calendar.getInstance(tz);
        this.zoneOffset = tz.getOffset(System.currentTimeMillis());
    }

    public final CharSequence formatTime() {
        Calendar cal = null;
        // With hourCode set, today's date in the default zone is used at that hour with minute
        // zero, in place of the live calendar.
        if (hourCode != null) {
            int hour = hourCode;
            Calendar hourCal = Calendar.getInstance();
            hourCal.set(Calendar.HOUR_OF_DAY, hour);
            hourCal.set(Calendar.MINUTE, 0);
            cal = hourCal;
        }
        String pattern = timeFormat;
        Calendar target = cal != null ? cal : (calendar != null ? calendar : null);
        return DateFormat.format(pattern, target);
    }

    public final void updatePatterns() {
        Locale locale = Locale.getDefault();
        String baseHour = DateFormat.is24HourFormat(context) ? "HH:mm" : "h:mm";
        timePattern = DateFormat.getBestDateTimePattern(locale, baseHour);
        // timeFormat is timePattern passed through replacements of "a" and of spaces with empty
        // strings, and it is used for the displayed text. timePattern stays whole for
        // formatMillis.
        timeFormat = StringUtils.replace(timePattern, "a", "");
        timeFormat = StringUtils.replace(timeFormat, " ", "");
        datePattern = DateFormat.getBestDateTimePattern(locale, "EEE, MMMd");
    }

    public final CharSequence formatMillis(long millis) {
        String pattern = timePattern;
        return DateFormat.format(pattern == null ? null : pattern, millis);
    }

    @Override
    public final void onStart() {
        registerReceiver();
        // updateTime runs only on the change from inactive to active, so the text refreshes at
        // once instead of waiting for the next tick.
        if (!isActive) {
            isActive = true;
            updateTime();
        }
    }

}
