package app.launcher;

import android.content.SharedPreferences;

import java.util.concurrent.atomic.AtomicMarkableReference;

/**
 * Writes a part of the crash reporter's user data to its store, on the reporter's writer thread; the type
 * says which part (2: the user id, written when it is marked as changed, and then marked as written).
 */
public final class UserInfoTask implements Runnable {
    public final int type;
    public final CrashRegistry.UserInfo userInfo;

    public UserInfoTask(int type, CrashRegistry.UserInfo userInfo) {
        this.type = type;
        this.userInfo = userInfo;
    }

    @Override
    public void run() {
        switch (this.type) {
            case 2:
                AtomicMarkableReference ref = (AtomicMarkableReference) this.userInfo.userIdRef;
                String userId;
                synchronized (ref) {
                    if (!ref.isMarked()) {
                        return;
                    }
                    userId = (String) ref.getReference();
                    ref.set(userId, false);
                }
                SharedPreferences.Editor editor = this.userInfo.store.edit();
                if (userId != null) {
                    editor.putString("user_id", userId);
                } else {
                    editor.remove("user_id");
                }
                editor.apply();
                return;
            default:
                throw new IllegalArgumentException("Unknown user data part: " + this.type);
        }
    }
}
