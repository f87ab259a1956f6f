/*
 * Suspends a coroutine until a view's next pre-draw pass, unless HashUtil.computeLayoutSize can
 * answer at once. convert falls back to a cancellable DeferredResult bound to the intercepted
 * continuation. It then adds a PreDrawListener to the view's tree observer. A cancel handler gets
 * the same awaiter, observer and listener. Awaiters compare and hash by view and dispatched flag.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import android.view.View;
import android.view.ViewTreeObserver;

public final class PreDrawAwaiter implements Converter {
    public final View view;
    public final boolean dispatched;

    public PreDrawAwaiter(View view, boolean dispatched) {
        this.view = view;
        this.dispatched = dispatched;
    }

    @Override
    public final Object convert(Continuation continuation) {
        Object computeLayoutSize = HashUtil.computeLayoutSize(this);
        // A non-null value returns immediately, without touching the view's tree observer.
        if (computeLayoutSize != null) {
            return computeLayoutSize;
        }
        // Suspend until the next pre-draw pass of the view
        DeferredResult result = new DeferredResult(1, IntrinsicsKt.intercepted(continuation));
        result.initialize();
        ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
        PreDrawListener m = new PreDrawListener(this, viewTreeObserver, result);
        viewTreeObserver.addOnPreDrawListener(m);
        // The handler is given the same observer and listener instances that were just registered,
        // so cancellation refers to exactly this registration.
        result.onCancel((kotlin.jvm.functions.Function1) new DialogActionRunner(this, viewTreeObserver, m, 17));
        Object pending = result.getResult();
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return pending;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PreDrawAwaiter)) {
            return false;
        }
        PreDrawAwaiter awaiter = (PreDrawAwaiter) other;
        // Equality uses the same two fields as hashCode, keeping equal awaiters in the same hash
        // bucket.
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.view, awaiter.view)) {
            if (this.dispatched == awaiter.dispatched) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, combined with
        // the view's hash through the usual multiplier 31.
        return (view.hashCode() * 31) + (dispatched ? 1231 : 1237);
    }
}
