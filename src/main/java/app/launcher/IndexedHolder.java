/*
 * Animator over an AnimationHost that also keeps that host as its source, with a fixed index
 * beside it.
 */
package app.launcher;

public final class IndexedHolder extends AbstractProgressAnimator {

    public final int index;
    public final AnimationOwner source;

    public IndexedHolder(AnimationHost view, int index) {
        super(view);

        this.index = index;
        this.source = view;
    }

}
