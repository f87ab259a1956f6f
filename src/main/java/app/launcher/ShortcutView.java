package app.launcher;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * The shortcut picker's row of one app that has shortcuts ({@link ShortcutPreviewHost}): the app's name; a tap
 * ({@link #onClick}, LambdaAdapter kind 14) opens or closes the app's shortcuts ({@link #items}) below it.
 * {@link #icon} is the app's key, as the page keeps the open one.
 */
public final class ShortcutView extends AlarmIcon {
    public final Context context;
    public final SuspendFunction1 onClick;
    public final List items;
    public final IconRequest app;
    public final UserHandle2 icon;

    public ShortcutView(Context context, SuspendFunction1 onClick, List items, IconRequest app) {
        super(51);
        this.context = context;
        this.onClick = onClick;
        this.items = items;
        this.app = app;
        this.icon = app.owner;
    }

    @Override
    public void isAttached(TileViewHolder holder) {
        ((SectionHeaderViewHolder) holder).titleView.setText(this.app.label);
    }

    @Override
    public void onItemClick(MarkerTwo params, TileViewHolder holder, View view) {
        this.onClick.invoke(this);
    }
}
