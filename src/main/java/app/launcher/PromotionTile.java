/*
 * Purchase tile that copies a promotion's title, subtitle and id from a TimerState when it is
 * built. It loads the icon drawable from the state's resource id through the given context and
 * always renders with the promotion layout. isSameType treats any other PromotionTile as the same
 * kind, so tiles match by class, not by content.
 */
package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;

import dralalio.launcher.R;

public final class PromotionTile extends PurchaseTile {

    public final CharSequence title;
    public final CharSequence subtitle;
    public final Drawable icon;
    public final long promotionId;
    public final int layoutRes;

    public PromotionTile(Context context, TimerState state) {
        super(TileType.PROMOTION, 0);
        title = state.title;
        subtitle = state.subtitle;
        icon = DrawableUtils.loadDrawable(context, state.iconRes);
        promotionId = state.promotionId;
        layoutRes = R.layout.purchase_tile_promotion;
    }

    @Override
    public final boolean isSameType(Object other) {
        return (PurchaseTile) other instanceof PromotionTile;
    }

    @Override
    public final int getLayoutRes() {
        return layoutRes;
    }
}
