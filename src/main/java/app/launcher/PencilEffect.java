package app.launcher;

/** The texture Anycons icon style (TextureStyle to the icon pack list): one look, no variants; its serialized form is "~nld.texture". */
public final class PencilEffect extends BitmapSource {

    public PencilEffect() {
        super(false);
    }

    @Override
    public final String getName() {
        return "texture";
    }
}
