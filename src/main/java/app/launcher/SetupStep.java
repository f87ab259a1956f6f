package app.launcher;

import kotlinx.coroutines.CoroutineScope;

/** An onboarding step that sets a feature up; kind is the scope its setup runs in. */
public final class SetupStep {
    public final CoroutineScope kind;

    public SetupStep(CoroutineScope kind) {
        this.kind = kind;
    }

    /** What the step sets up, given whether the feature is to be on; null where the step only shows. */
    public kotlin.jvm.functions.Function2<Boolean, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> setup;

    public SetupStep(CoroutineScope kind, kotlin.jvm.functions.Function2<Boolean, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> setup) {
        this(kind);
        this.setup = setup;
    }
}
