package app.launcher;

/**
 * A tile of the bounce game bound in its list (OnboardingController kind 0, over BounceTile): the tile's
 * model, the list scope it is shown in and the game's icon component that draws it.
 */
public final class TileBinding {
    public final TileScope scope;
    public final TileModel model;
    public final IconComponent icons;

    public TileBinding(TileScope scope, TileModel model, IconComponent icons) {
        this.scope = scope;
        this.model = model;
        this.icons = icons;
    }
}
