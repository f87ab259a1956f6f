package app.launcher;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

/**
 * Makes a screen's own coroutine scope from the app scope (SectionProvider.attach): it runs on the app
 * scope's context under a supervisor job that is a child of the app scope's job, so that cancelling the
 * screen's scope (SectionProvider.cancelScope) stops the screen's work alone, and a failing job of the
 * screen does not cancel the others.
 */
public final class ScopeFactory {
    private ScopeFactory() {
    }

    public static ImageScope create(CoroutineScope parent) {
        CoroutineContext context = parent.getCoroutineContext();
        Job parentJob = (Job) context.get(Job.Key);
        return new ImageScope(context.plus(SupervisorKt.SupervisorJob(parentJob)));
    }
}
