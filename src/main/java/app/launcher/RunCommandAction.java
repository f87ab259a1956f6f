package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The Run button of the secret command dialog (SettingsTask's confirmation, which ModelHost shows for a
 * command it can't run unasked): runs the command through {@link ModelHost#executeCommand}, which reports
 * a command it doesn't know.
 */
public final class RunCommandAction implements Function3<Object, Object, Object, Object> {
    public final ModelHost host;
    public final String command;
    public final int kind;

    public RunCommandAction(ModelHost host, String command, Object continuation, int kind) {
        this.host = host;
        this.command = command;
        this.kind = kind;
    }

    /** Given the dialog, its content view and the continuation of the button's suspend block. */
    @Override
    public final Object invoke(Object dialog, Object view, Object continuation) {
        this.host.executeCommand(this.command, true);
        return Unit.INSTANCE;
    }
}
