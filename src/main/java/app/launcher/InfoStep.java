package app.launcher;

/** An onboarding step that only informs; target is what its button refers to. */
public final class InfoStep {
    public final Object target;

    public InfoStep(Object target) {
        this.target = target;
    }
}
