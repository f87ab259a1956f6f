package app.launcher;

/** A dialog waiting to be shown; kind says which one, null once it was dealt with. */
public final class PendingDialog {
    public Object kind;

    public PendingDialog(Object kind) {
        this.kind = kind;
    }

    public final boolean isPending() {
        return this.kind != null;
    }
}
