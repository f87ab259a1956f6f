package app.launcher;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;

import dralalio.launcher.weather.location.NoLocationException;

/**
 * The failure hook of a Play services task that a suspended caller waits on ({@code continuation}):
 * kind 3, a location request, fails the wait with a {@link NoLocationException} around what went wrong.
 */
public final class ListenerAdapter implements OnFailureListener {
    public final int kind;
    public final DeferredResult continuation;

    public ListenerAdapter(int kind, DeferredResult continuation) {
        this.kind = kind;
        this.continuation = continuation;
    }

    @Override
    public final void onFailure(@NonNull Exception e) {
        switch (this.kind) {
            case 3:
                if (this.continuation.isRunning()) {
                    this.continuation.onFailure(new NoLocationException("location request failed", e));
                }
                return;
            default:
                if (this.continuation.isRunning()) {
                    this.continuation.onFailure(e);
                }
        }
    }
}
