package app.launcher;

import android.content.Intent;
import android.os.UserHandle;

/** Reads the user (profile) handle that managed-profile broadcasts carry, with the typed API of Android 13+. */
public final class ProfileIntents {
    private ProfileIntents() {
    }

    public static UserHandle getUserExtra(Intent intent) {
        return intent.getParcelableExtra("android.intent.extra.USER", UserHandle.class);
    }
}
