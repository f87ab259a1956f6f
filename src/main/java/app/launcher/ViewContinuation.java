/*
 * Holds continuation state for LauncherDefaultManager.checkUpdateAvailable. On resume it stores
 * the result, sets the sign bit of label, and calls checkUpdateAvailable on the owner again.
 */
package app.launcher;

public final class ViewContinuation extends ContinuationBase {
    public LauncherDefaultManager view;
    public int label;
    public Object result;
    public final LauncherDefaultManager owner;

    public ViewContinuation(LauncherDefaultManager launcherDefaultManager, Continuation2 continuation2) {
        super(continuation2);
        this.owner = launcherDefaultManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkUpdateAvailable(this);
    }
}
