package app.launcher;

import com.google.android.gms.tasks.OnSuccessListener;

/** Hands the location a Play services request succeeds with on to its listener (a {@link ContinuationListener}). */
public final class LocationCallbackAdapter implements OnSuccessListener<Object> {
    public final ContinuationListener listener;

    public LocationCallbackAdapter(ContinuationListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onSuccess(Object result) {
        this.listener.invoke(result);
    }
}
