/*
 * Content observer that, on each change notification, re-reads the system haptic setting through
 * the given resolver and stores it in the HapticManager's systemHapticsEnabled field.
 */
package app.launcher;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.os.Handler;

public final class SettingsObserver extends ContentObserver {
    public final ContentResolver resolver;
    public final HapticManager target;

    public SettingsObserver(HapticManager hapticManager, ContentResolver contentResolver, Handler handler) {
        super(handler);
        this.target = hapticManager;
        this.resolver = contentResolver;
    }

    @Override // android.database.ContentObserver
    public final void onChange(boolean z) {
        HapticManager hapticManager = this.target;
        // Throws NullPointerException here if the target is null, before the setting is read.
        hapticManager.getClass();
        hapticManager.systemHapticsEnabled = HapticManager.readSystemHapticSetting(this.resolver);
    }
}
