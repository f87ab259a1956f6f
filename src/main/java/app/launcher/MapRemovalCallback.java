/*
 * Marks a pending request as finished when it resumes. It removes the request's key from the
 * shared PendingRequests.requests map, sets the done flag and calls PendingRequests.onEmpty once
 * the map is empty. Mode 0 expects an ImageResult and any other mode expects a Throwable, but both
 * paths do the same bookkeeping.
 */
package app.launcher;

import coil.request.ImageResult;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MapRemovalCallback implements ResumeCallback {
    public final int mode;
    public final String key;
    public final AtomicBoolean done;
    
    public MapRemovalCallback(String key, AtomicBoolean done, int mode) {
        this.mode = mode;
        this.key = key;
        this.done = done;
    }

    @Override
    public final void resumeWith(Object result) {
        switch (this.mode) {
            case 0:
                ImageResult rawResult = (ImageResult) result;
                HashMap map = PendingRequests.requests;
                map.remove(key);
                done.set(true);
                // onEmpty runs only when this removal leaves the map empty. With two keys pending,
                // the first callback leaves size 1, so only the second one triggers it.
                if (map.size() == 0) {
                    PendingRequests.onEmpty();
                }
                break;
            default:
                Throwable throwable = (Throwable) result;
                HashMap throwableMap = PendingRequests.requests;
                throwableMap.remove(key);
                done.set(true);
                if (throwableMap.size() == 0) {
                    PendingRequests.onEmpty();
                }
                break;
        }
    }
}
