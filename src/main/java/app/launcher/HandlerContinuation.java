/*
 * Resume state for DiagnosticsReporter.logInstallReferrer: it keeps the host, an int flag field
 * and the last resumed value, and it re-enters the host on resume.
 */
package app.launcher;

public final class HandlerContinuation extends ContinuationBase {
    public DiagnosticsReporter receiver;
    public final DiagnosticsReporter host;
    public int result;
    public Object result_1;

    public HandlerContinuation(DiagnosticsReporter $receiver, Continuation2 continuation) {
        super(continuation);
        this.host = $receiver;
    }

    @Override // app.launcher.LauncherComponent
    public final Object invokeSuspend(Object $result) {
        this.result_1 = $result;
        // The int field named result gets its top bit set, then logInstallReferrer is invoked
        // again with this continuation.
        this.result |= 0x80000000;
        return this.host.logInstallReferrer(this);
    }
}
