package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

/**
 * One reading of the device's battery, from the system's last battery broadcast (the sticky
 * ACTION_BATTERY_CHANGED): the level in percent (-1 where the broadcast has none), the charging status and
 * the power source (BatteryManager's status and plugged values), and when it was read.
 */
public final class BatteryReading {
    public final int level;
    public final int status;
    public final int source;
    public final long updatedAt;

    public BatteryReading(int level, int status, int source, long updatedAt) {
        this.level = level;
        this.status = status;
        this.source = source;
        this.updatedAt = updatedAt;
    }

    /** The battery as the system last broadcast it, read now. */
    public static BatteryReading read(Context context) {
        Intent sticky = context.getApplicationContext().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        long now = System.currentTimeMillis();
        if (sticky == null) {
            return new BatteryReading(-1, BatteryManager.BATTERY_STATUS_UNKNOWN, 0, now);
        }
        int level = sticky.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = sticky.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        int percent = level >= 0 && scale > 0 ? Math.round(level * 100f / scale) : -1;
        return new BatteryReading(percent,
                sticky.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN),
                sticky.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0), now);
    }
}
