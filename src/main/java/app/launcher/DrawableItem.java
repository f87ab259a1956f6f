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
    public Object getIcon(Continuation2 continuation) {
        return icon;
    }

    @Override
    public boolean matchesKey(Object key) {
        OrderedTask arg = (OrderedTask) key;
        return true;
    }

    @Override
    public boolean shouldHandleView(View view) {
        return false;
    }

    @Override
    public void refreshProvider() {
        CancellableJob lambda = this.provider;
        if (lambda != null) {
            lambda.execute();
        }
    }

    @Override
    public boolean sameKind(Object other) {
        OrderedTask k = (OrderedTask) other;
        return k instanceof DrawableItem;
    }
}
