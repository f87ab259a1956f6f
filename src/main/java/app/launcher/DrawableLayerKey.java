/*
 * List item that wraps a fixed Drawable. Loading returns that drawable directly, clicks are never
 * consumed, and refresh delegates to the owner job. Any two items count as the same item, and
 * their content matches whenever the other item is also a DrawableLayerKey.
 */
package app.launcher;

import android.graphics.drawable.Drawable;
import android.view.View;

public final class DrawableLayerKey extends BaseAction {
     public final Drawable drawable;
     public final CancellableJob owner;

    public DrawableLayerKey(Drawable drawable, SwitchLambda owner) {
        super(0);
        this.drawable = drawable;
        this.owner = owner;
    }

    @Override
    public final boolean isSameItem(OrderedTask other) {
        OrderedTask item = (OrderedTask)other;
        return true;
    }

    @Override
    public final boolean isSameContent(OrderedTask other) {
        return (OrderedTask)other instanceof DrawableLayerKey;
    }

    @Override
    public final Object loadInContext(Continuation2 continuation) {
        return this.drawable;
    }

    @Override
    public final boolean onViewClicked(View view) {
        return false;
    }

    @Override
    public final void refresh() {
        this.owner.invoke();
    }
}
