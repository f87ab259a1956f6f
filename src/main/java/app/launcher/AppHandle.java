package app.launcher;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

/** The app as the crash reporter knows it: its context, until the handle is deleted. */
public final class AppHandle {
    public final Context context;
    private final AtomicBoolean deleted = new AtomicBoolean(false);

    public AppHandle(Context context) {
        this.context = context;
    }

    public final void checkNotDeleted() {
        if (this.deleted.get()) {
            throw new IllegalStateException("AppHandle was deleted");
        }
    }

    public final void delete() {
        this.deleted.set(true);
    }
}
