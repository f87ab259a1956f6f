package app.launcher;

import kotlin.coroutines.Continuation;

/** The "scalefont" secret command of {@link ModelHost}: lets the user pick the main font scale again (DiagnosticsReporter.updateFontScale), snapping a stored scale that is no longer offered to the nearest one. */
public final class ScaleFontTask extends ModelHostTask {

    public ScaleFontTask(ModelHost host, Continuation completion) {
        super(host, completion);
    }

    @Override
    protected Object run(ModelHost host, Continuation continuation) {
        return host.diagnostics.updateFontScale(continuation);
    }

    @Override
    protected ModelHostTask copy(Continuation completion) {
        return new ScaleFontTask(this.host, completion);
    }
}
