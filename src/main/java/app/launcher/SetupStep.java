package app.launcher;

import kotlinx.coroutines.CoroutineScope;

/** An onboarding step that sets a feature up; kind is the scope its setup runs in. */
public final class SetupStep {
    public final CoroutineScope kind;

    public SetupStep(CoroutineScope kind) {
        this.kind = kind;
    }
}
