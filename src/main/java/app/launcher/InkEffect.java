package app.launcher;

/** The filled Anycons icon style (FilledStyle to the icon pack list): one look, no variants; its serialized form is "~nld.filled". */
public final class InkEffect extends BitmapSource {

    public InkEffect() {
        super(false);
    }

    @Override
    public final String getName() {
        return "filled";
    }
}
