package app.launcher;

import kotlin.ResultKt;

public class ErrorHandler2 extends AbstractCoroutine {
    protected ErrorHandler2() {
        super(null, false);
    }

    @Override
    public final boolean handleException(Throwable e) {
        ResultKt.reportError(this.context, e);
        return true;
    }
}
