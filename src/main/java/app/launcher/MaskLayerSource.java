package app.launcher;

/**
 * A drawable that is already cut to the icon mask shape (a shaped background, a masked adaptive
 * icon), so the icon loader draws it as it is instead of placing it on a shaped background.
 */
public interface MaskLayerSource {
    boolean isMaskable();
}
