package app.launcher;

/** The pencil Anycons icon style: one look, no variants; its serialized form is "~nld.pencil". */
public final class PencilEffect extends BitmapSource {

    public PencilEffect() {
        super(false);
    }

    @Override
    public final String getName() {
        return "pencil";
    }
}
