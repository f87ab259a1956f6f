/*
 * Resume frame for a suspending body: it keeps five saved slots and flag bits for owner, and on
 * resume it passes itself back to owner's invoke.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class SuspendingCall2 extends ContinuationBase {
    public Object savedFirst;
    public Object savedSecond;
    public Object savedThird;
    public Object savedFourth;
    public Object savedFifth;
    public int resumeFlags;
    public final SuspendBody owner;

    public SuspendingCall2(SuspendBody owner, Continuation context) {
        super(context);
        this.owner = owner;
    }

    @Override // app.launcher.LauncherComponent
    public final Object invokeSuspend(Object obj) {
        this.savedFifth = obj;
        // Sets only the sign bit and leaves the lower flag bits as they were.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.invoke(this);
    }
}
