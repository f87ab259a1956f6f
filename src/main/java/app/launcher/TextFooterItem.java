package app.launcher;

/**
 * A footer row of a text list (TextViewHolder's view type 1): it shows its title, and once its view is
 * made, ViewAttacher hands that view to the item's attacher. (FooterItem is another class: the spacer row
 * of the wallpaper collection.)
 */
public abstract class TextFooterItem implements ItemModel {
    public final CharSequence title;
    public final OverlayManagerHolder.Presenter attacher;

    protected TextFooterItem(CharSequence title, OverlayManagerHolder.Presenter attacher) {
        this.title = title;
        this.attacher = attacher;
    }
}
