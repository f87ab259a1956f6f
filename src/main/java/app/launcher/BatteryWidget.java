package app.launcher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import java.text.NumberFormat;

import kotlinx.coroutines.Job;

/**
 * The battery part of the at-a-glance line, while the user has it on (PrefsService.updateWidgets makes
 * and drops it): it follows the system's battery broadcasts and the clock's ticks, keeps the level and
 * charging state as {@link #batteryData}, and has PrefsService tell its listeners when they change.
 */
public final class BatteryWidget extends BroadcastReceiver implements TimeTickListener {
    public final PrefsService owner;
    public final Context context;
    /** The clock whose ticks refresh the level (its listeners hold this widget). */
    public final ClockDisplay source;
    /** A refresh running off the broadcasts, cancelled with the widget; none runs while broadcasts drive it. */
    public Job updateJob;
    public boolean receiverRegistered;
    public BatteryInfo batteryData;

    public BatteryWidget(PrefsService owner) {
        this.owner = owner;
        this.context = owner.calendarConfig.context;
        this.source = (ClockDisplay) owner.calendarConfig.dataSource;
        this.source.listeners.add(this);
        Intent sticky = this.context.registerReceiver(this, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        this.receiverRegistered = true;
        this.batteryData = sticky != null ? read(sticky) : null;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        update(read(intent));
    }

    @Override
    public void onTimeChanged(long currentTime) {
        Intent sticky = this.context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (sticky != null) {
            update(read(sticky));
        }
    }

    private void update(BatteryInfo info) {
        if (info != null && !info.equals(this.batteryData)) {
            this.batteryData = info;
            this.owner.notifyListeners();
        }
    }

    /** The level in percent and whether the battery charges (or is full on power), from a battery broadcast. */
    public static BatteryInfo read(Intent intent) {
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        if (level < 0 || scale <= 0) {
            return null;
        }
        int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN);
        boolean charging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
        return new BatteryInfo(charging, NumberFormat.getPercentInstance().format(level / (double) scale));
    }
}
