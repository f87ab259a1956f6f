package app.launcher;

/** The ink Anycons icon style: one look, no variants; its serialized form is "~nld.ink". */
public final class InkEffect extends BitmapSource {

    public InkEffect() {
        super(false);
    }

    @Override
    public final String getName() {
        return "ink";
    }
}
