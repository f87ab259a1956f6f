package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

/** The Kotlin coroutine runtime calls that hand-written coroutines and lambdas make, in one place. */
public final class CoroutineHelpers {
    private CoroutineHelpers() {
    }

    /** Throws the exception a failed result holds; does nothing for a value. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** Hands an exception no one caught to the context's exception handler (or the thread's). */
    public static void handleCoroutineException(Object context, Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException((CoroutineContext) context, exception);
    }

    /** The continuation wrapped by its context's dispatcher, so that resuming it dispatches. */
    public static Continuation intercepted(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    /** A not yet started coroutine that runs {@code block} on {@code receiver} and completes {@code completion}. */
    public static Continuation createCoroutineUnintercepted(Object receiver, Continuation completion, Function2 block) {
        return IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }

    /** Checks that {@code block} is a function of {@code arity} arguments before it is called as one. */
    public static Object probeCoroutineCreated(int arity, Object block) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, arity);
    }
}
