package app.launcher;

/** Something that lives in a scope and is told when that scope closes. */
public interface ChildNode {
    void onParentClosed(ChildNode child);
}
