/*
 * Loads EmojiCompat inside a named trace section, and only if EmojiCompat is already configured;
 * the finally block closes the section even when the load throws.
 */
package app.launcher;

import android.os.Build;
import android.os.Trace;

import androidx.emoji2.text.EmojiCompat;

public final class EmojiInitRunnable implements Runnable {
    @Override
    public final void run() {
        try {
            int i = Build.VERSION.SDK_INT;
            Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
            if (EmojiCompat.isConfigured()) {
                EmojiCompat.get().load();
            }
        } finally {
            int i2 = Build.VERSION.SDK_INT;
            Trace.endSection();
        }
    }
}
