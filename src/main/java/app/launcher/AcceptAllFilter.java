package app.launcher;

public final class AcceptAllFilter extends BaseItemAnimator {
    @Override
    public final boolean accept(androidx.recyclerview.widget.jGGD2DnMOth item) {
        return true;
    }

    protected AcceptAllFilter() {
        super(null);
    }
}
