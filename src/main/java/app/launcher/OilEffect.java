package app.launcher;

/** The oil Anycons icon style: one look, no variants; its serialized form is "~nld.oil". */
public final class OilEffect extends BitmapSource {

    public OilEffect() {
        super(false);
    }

    @Override
    public final String getName() {
        return "oil";
    }
}
