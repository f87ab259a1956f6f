package app.launcher;

/**
 * A step run on the end icon of a text field ({@link EndIconDelegate}); its subclasses pick the step by kind.
 */
public abstract class EndIconTask {
    public final EndIconDelegate holder;

    public EndIconTask(EndIconDelegate holder) {
        this.holder = holder;
    }

    public abstract void execute();
}
