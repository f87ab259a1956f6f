package app.launcher;

import kotlin.coroutines.Continuation;

/** The "iconpackinfo" secret command of {@link ModelHost}: lists the entries of the icon pack's drawable.xml that point to no drawable (DiagnosticsReporter.checkInvalidIcons). */
public final class IconPackInfoTask extends ModelHostTask {

    public IconPackInfoTask(ModelHost host, Continuation completion) {
        super(host, completion);
    }

    @Override
    protected Object run(ModelHost host, Continuation continuation) {
        return host.diagnostics.checkInvalidIcons(continuation);
    }

    @Override
    protected ModelHostTask copy(Continuation completion) {
        return new IconPackInfoTask(this.host, completion);
    }
}
