package app.launcher;

/**
 * Two-argument lambda that ignores its arguments and returns the value it was created with.
 */
public final class DispatchLambda extends LambdaBase implements SuspendFunction22 {
    public final int $switch_caseId;
    public final Object this$0;

    public DispatchLambda(int id, Object mController) {
        super(2);
        this.$switch_caseId = id;
        this.this$0 = mController;
    }

    @Override
    public final Object invoke(Object oScope, Object oParams) {
        int caseId = this.$switch_caseId;
        Object captured = this.this$0;
        // Both variants return the captured value.
        switch (caseId) {
            case 0:
                return captured;

            default:
                return captured;
        }
    }
}
