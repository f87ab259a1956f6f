package app.launcher;

import kotlin.coroutines.Continuation;

/** The "toggleiaautocorrect / toggleiaautoreplace" secret command of {@link ModelHost}: turns the icon assistant's automatic apply on or off and applies it (DiagnosticsReporter.logIconAssistantAutoApply). */
public final class IaToggleTask extends ModelHostTask {

    public IaToggleTask(ModelHost host, Continuation completion) {
        super(host, completion);
    }

    @Override
    protected Object run(ModelHost host, Continuation continuation) {
        return host.diagnostics.logIconAssistantAutoApply(continuation);
    }

    @Override
    protected ModelHostTask copy(Continuation completion) {
        return new IaToggleTask(this.host, completion);
    }
}
