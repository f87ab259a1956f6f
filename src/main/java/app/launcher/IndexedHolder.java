package app.launcher;

public final class IndexedHolder extends AbstractProgressAnimator {

    public final int index;
    public final AnimatedView source;

    public IndexedHolder(AnimatedViewSource view, int index) {
        super(view);

        this.index = index;
        this.source = view;
    }

}
