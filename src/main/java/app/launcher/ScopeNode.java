/*
 * A scope whose kind is 2 under a RootScope parent and 3 otherwise; closing it records the code
 * once and notifies each child.
 */
package app.launcher;

import java.util.ArrayList;

public class ScopeNode extends ScopeBase {
    public int depth;

    public ScopeNode(ScopeParent parentScope) {
        super(parentScope);
        this.kind = parentScope instanceof RootScope ? 2 : 3;
    }

    @Override
    public final void close(int closeCode) {
        // Later calls are ignored, so the first closeCode is kept.
        if (this.closed) {
            return;
        }
        this.closed = true;
        this.closeCode = closeCode;
        for (ChildNode child : (ArrayList<ChildNode>) this.children) {
            child.onParentClosed(child);
        }
    }
}
