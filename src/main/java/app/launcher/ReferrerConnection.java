package app.launcher;

import android.content.Context;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;

import dralalio.launcher.play_store.InstallReferrer;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The install referrer lookup (ReferrerFetcher.fetchInstallReferrer, its state kept by SuspendingContinuation4):
 * it connects a client to the Play Store's referrer service and waits for the service's answer, which
 * InstallReferrerResponseHandler turns into the referrer (a RecordEntry), null (the store doesn't offer it)
 * or a ReferrerException; the client's connection ends once the answer is in. As the client's state listener it
 * hands the setup's answer to the handler, and fails the wait where the service goes away before it answered.
 */
public final class ReferrerConnection implements InstallReferrerStateListener {
    public final InstallReferrerResponseHandler handler;
    public final DeferredResult waiter;

    public ReferrerConnection(InstallReferrerResponseHandler handler, DeferredResult waiter) {
        this.handler = handler;
        this.waiter = waiter;
    }

    @Override
    public final void onInstallReferrerSetupFinished(int responseCode) {
        if (this.waiter.isRunning()) {
            this.handler.onResponse(responseCode);
        }
    }

    @Override
    public final void onInstallReferrerServiceDisconnected() {
        if (this.waiter.isRunning()) {
            this.waiter.onError(new InstallReferrer.ReferrerException(1, "referrer service disconnected", null));
        }
    }

    /** The lookup's steps: label 0 connects and waits, label 1 takes the answer it was resumed with. */
    public static Object fetchInstallReferrer(ReferrerFetcher host, Context context, Continuation completion) {
        SuspendingContinuation4 frame;
        if (completion instanceof SuspendingContinuation4
                && (((SuspendingContinuation4) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendingContinuation4) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendingContinuation4(host, asContinuation2(completion));
        }
        Object result = frame.result;
        InstallReferrerClient client;
        switch (frame.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                client = InstallReferrerClient.newBuilder(context).build();
                try {
                    frame.savedState = client;
                    frame.label = 1;
                    DeferredResult waiter = new DeferredResult(1, IntrinsicsKt.intercepted(frame));
                    waiter.initialize();
                    client.startConnection(new ReferrerConnection(new InstallReferrerResponseHandler(client, waiter), waiter));
                    result = waiter.resultOrSuspended();
                } catch (Throwable failure) {
                    client.endConnection();
                    throw failure;
                }
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            }
            case 1:
                client = frame.savedState;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        try {
            ResultKt.throwOnFailure(result);
            return result;
        } finally {
            client.endConnection();
        }
    }

    /** The caller's continuation under the name SuspendingContinuation4 takes it by. */
    @SuppressWarnings("unchecked")
    private static Continuation2 asContinuation2(Continuation completion) {
        if (completion instanceof Continuation2) {
            return (Continuation2) completion;
        }
        final Continuation<Object> caller = (Continuation<Object>) completion;
        return new Continuation2() {
            @Override
            public CoroutineContext getContext() {
                return caller.getContext();
            }

            @Override
            public void resumeWith(Object outcome) {
                caller.resumeWith(outcome);
            }
        };
    }
}
