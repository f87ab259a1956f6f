/*
 * Routes the final bind call inherited from the sheet tile holder into an abstract bindItem, which
 * each subclass implements to fill its views from the item model.
 */
package app.launcher;

import android.view.View;

public abstract class BaseViewHolder extends SheetTileViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bindItem(ItemModel itemModel);

    @Override // app.launcher.SheetTileViewHolder
    public final void bind(ItemModel itemModel) {
        bindItem(itemModel);
    }
}
