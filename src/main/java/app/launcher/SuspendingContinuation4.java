/*
 * Continuation for ReferrerFetcher.fetchInstallReferrer. On resume it saves the result and sets
 * label's sign bit to mark a resumed call, then re-enters the function with itself. savedState
 * holds the InstallReferrerClient across suspension.
 */
package app.launcher;

import com.android.installreferrer.api.InstallReferrerClient;

public final class SuspendingContinuation4 extends ContinuationBase {
    public final ReferrerFetcher host;
    public Object result;
    public int label;
    public InstallReferrerClient savedState;

    public SuspendingContinuation4(ReferrerFetcher autostartManagerImpl, Continuation2 continuation2) {
        super(continuation2);
        this.host = autostartManagerImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.host.fetchInstallReferrer(null, this);
    }
}
