package app.launcher;

/** The gradient Anycons icon style (GradientStyle to the icon pack list): one look, no variants; its serialized form is "~nld.gradient". */
public final class OilEffect extends BitmapSource {

    public OilEffect() {
        super(false);
    }

    @Override
    public final String getName() {
        return "gradient";
    }
}
