package app.launcher;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Base of the hand-written suspend lambdas that are written in Kotlin. Like {@link SuspendLambdaBase} it
 * opens the Kotlin runtime's {@link SuspendLambda} to the project's classes, but it leaves the runtime's
 * {@code invokeSuspend(Result)} as it is: a Kotlin subclass can only override that one (SuspendLambdaBase's
 * redeclared {@code invokeSuspend(Object)} is another member to the Kotlin compiler and can't be
 * implemented next to it). The subclass hands the outcome on to its state machine in the raw form
 * that {@code RuntimeChecks.throwOnFailure} takes, through {@link #rawOutcome}.
 */
public abstract class KotlinSuspendLambdaBase extends SuspendLambda {

    /** {@code arity}: how many arguments the lambda takes, its continuation included. */
    public KotlinSuspendLambdaBase(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    /** The outcome in its raw form: {@code value}, or where the resume failed, the failure that throwOnFailure rethrows. */
    public static Object rawOutcome(Object value, Throwable failure) {
        return failure != null ? ResultKt.createFailure(failure) : value;
    }
}
