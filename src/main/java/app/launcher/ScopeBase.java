package app.launcher;

import java.util.ArrayList;

/**
 * Base of the scopes: a scope opened under a parent, holding the children that live in it.
 * A scope closes once, with a close code, and then tells its children.
 */
public abstract class ScopeBase implements ScopeParent {
    public final ScopeParent parent;
    public final ArrayList children = new ArrayList();
    public int kind;
    public boolean closed;
    public int closeCode;

    public ScopeBase(ScopeParent parent) {
        this.parent = parent;
    }

    public abstract void close(int closeCode);
}
