package app.launcher;

import android.view.ViewGroup;

/**
 * Controls the views of a container that come and go with animations: a view is added to {@link #container}
 * and removed from it when its exit animation ends.
 */
public abstract class ContainerController {
    public final ViewGroup container;

    public ContainerController(ViewGroup container) {
        this.container = container;
    }
}
