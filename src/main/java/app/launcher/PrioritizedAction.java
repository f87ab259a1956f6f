package app.launcher;

public abstract class PrioritizedAction {
    public final int priority;
    public final int order;

    public PrioritizedAction(int priority, int order) {

        this.priority = priority;
        this.order = order;
    }

    public abstract void run(ActionContext arg);
}
