/*
 * Base for coroutines that serve as their own continuation and scope. The constructor links to the
 * parent job found in the given context and keeps that context with itself added. resumeWith
 * passes each result to makeCompletingOnce. When completion finishes, onCompletionInternal sends
 * failures to onCancelled and values to onCompleted, both empty hooks for subclasses.
 * startCoroutine chooses how the block begins from a start mode.
 */
package app.launcher;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.CompletionHandlerException;

public abstract class ContextCoroutine extends CoroutineBase implements Continuation2, CoroutineScope2 {
    public final ContextElement context;

    public ContextCoroutine(ContextElement parentContext, boolean active) {
        super(active);
        initParentJob((ArtLoadJob) parentContext.get(RaceKt.INSTANCE_I));
        // getContext and getCoroutineContext both return this stored context, which is the parent
        // context with this coroutine added.
        context = parentContext.plus(this);
    }

    public void onCancelled(Throwable cause, boolean handled) {
    }

    public void onCompleted(Object obj) {
    }

    @Override
    public final void handleOnCompletionException(CompletionHandlerException e) {
        CoroutineHelpers.handleCoroutineException(context, e);
    }

    @Override
    public final ContextElement getContext() {
        return context;
    }

    @Override
    public final ContextElement getCoroutineContext() {
        return context;
    }

    @Override
    public String nameString() {
        return super.nameString();
    }

    @Override
    public boolean isActive() {
        return super.isActive();
    }

    @Override
    public final void resumeWith(Object obj) {
        // A failed Result becomes an ExceptionalCompletion with handled set to false, and a
        // successful value passes through unchanged.
        Throwable e = CompletionState.exceptionOrNull(obj);
        Object makeCompletingOnce = makeCompletingOnce(e != null ? new ExceptionalCompletion(e, false) : obj);
        // PENDING means no final state is ready yet, so afterResume runs only with a state that
        // makeCompletingOnce has produced.
        if (makeCompletingOnce == JobStates.PENDING) {
            return;
        }
        afterResume(makeCompletingOnce);
    }

    // Ordinal 0 starts through CancellableStarter, 2 resumes the intercepted continuation,
    // 3 invokes the block in place; ordinal 1 leaves the coroutine unstarted.
    public final void startCoroutine(int mode, ContextCoroutine receiver, SuspendFunction22 block) {
        if (mode == 0) {
            throw null;
        }
        // The mode is 1-based: mode 1 gives ordinal 0 (the CancellableStarter path below), mode 2
        // gives ordinal 1, mode 3 gives ordinal 2 and mode 4 gives ordinal 3.
        int ordinal = mode - 1;
        Unit unit = Unit.INSTANCE;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    CoroutineHelpers.intercepted(CoroutineHelpers.createCoroutineUnintercepted(receiver, this, block)).resumeWith(unit);
                } else if (ordinal == 3) {
                    Object invoke;
                    try {
                        ContextElement coroutineContext = context;
                        // The thread context is switched only for the block call, and the finally
                        // clause restores it even when the block throws.
                        Object updateThreadContext = ThreadContextUtils.updateThreadContext(coroutineContext, null);
                        try {
                            CoroutineHelpers.probeCoroutineCreated(2, block);
                            invoke = block.invoke(receiver, this);
                        } finally {
                            ThreadContextUtils.restoreThreadContext(coroutineContext, updateThreadContext);
                        }
                    } catch (Throwable e) {
                        // A throw from the block completes this coroutine with a failed Result
                        // rather than reaching the caller.
                        resumeWith(kotlin.ResultKt.createFailure(e));
                        return;
                    }
                    // A block that suspends will resume this continuation later, so only an
                    // immediate result completes the coroutine here.
                    if (invoke != CoroutineSingletons.COROUTINE_SUSPENDED) {
                        resumeWith(invoke);
                    }
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            }
            return;
        }
        try {
            CancellableStarter.startCancellable(CoroutineHelpers.intercepted(CoroutineHelpers.createCoroutineUnintercepted(receiver, this, block)), unit, null);
        } catch (Throwable e) {
            // On this path the failure both completes the coroutine and is rethrown to the caller.
            resumeWith(kotlin.ResultKt.createFailure(e));
            throw e;
        }
    }

    @Override
    public final void onCompletionInternal(Object obj) {
        if (obj instanceof ExceptionalCompletion) {
            ExceptionalCompletion failure = (ExceptionalCompletion) obj;
            Throwable cause = failure.cause;
            failure.getClass();
            // The handled flag is read through its atomic updater, and any nonzero value counts as
            // already handled.
            onCancelled(cause, ExceptionalCompletion.handledUpdater.get(failure) != 0);
            return;
        }
        onCompleted(obj);
    }

    @Override
    public final String cancelledName() {
        // For example, a subclass named Foo yields "Foo was cancelled".
        return getClass().getSimpleName().concat(" was cancelled");
    }
}
