/*
 * Holder of a ComponentHost, a PopupFolderInfo and a BadgedIconLoader, each assigned once in the
 * constructor.
 */
package app.launcher;

public final class LoaderBundle {
    public final BadgedIconLoader resources;
    public final ComponentHost decoder;
    public final PopupFolderInfo encoder;

    public LoaderBundle(ComponentHost decoder, PopupFolderInfo encoder, BadgedIconLoader resources) {
        this.resources = resources;
        this.decoder = decoder;
        this.encoder = encoder;
    }
}
