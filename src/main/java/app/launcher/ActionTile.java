package app.launcher;

import kotlin.jvm.functions.Function1;

/** A tile that runs an action when tapped: target gets the tile itself. */
public final class ActionTile {
    public final Function1 target;

    public ActionTile(Function1 target) {
        this.target = target;
    }

    public final Object run() {
        return this.target.invoke(this);
    }
}
