/*
 * Action entry that holds a drawable icon and an optional job to rerun on refresh. Loading hands
 * back the icon at once, and clicks are never consumed.
 */
package app.launcher;

import android.graphics.drawable.Drawable;
import android.view.View;

public final class DrawableItem extends BaseAction {
    public final Drawable icon;
    public final CancellableJob provider;

    public DrawableItem(int id, IconSource2 icon, CancellableJob provider) {
        super(id);
        this.icon = icon;
        this.provider = provider;
    }

    @Override
    public Object loadInContext(Continuation2 continuation) {
        return icon;
    }

    @Override
    public boolean isSameItem(OrderedTask key) {
        // Every pair counts as the same item, whatever task is passed.
        OrderedTask arg = (OrderedTask) key;
        return true;
    }

    @Override
    public boolean onViewClicked(View view) {
        return false;
    }

    @Override
    public void refresh() {
        // A null job makes refresh a no-op.
        CancellableJob lambda = this.provider;
        if (lambda != null) {
            lambda.invoke();
        }
    }

    @Override
    public boolean isSameContent(OrderedTask other) {
        // Content matches only another DrawableItem; the icons themselves are not compared.
        OrderedTask k = (OrderedTask) other;
        return k instanceof DrawableItem;
    }
}
