package app.launcher;

import android.view.View;

/**
 * The shortcut picker's row of one shortcut an app offers ({@link #shortcut}, its config activity), shown below
 * its app's row ({@link ShortcutView}): its label; a tap ({@link #listener}, LambdaAdapter kind 13) makes the
 * shortcut (ShortcutPreviewClickCoroutine).
 */
public final class ShortcutPreviewEvent extends AlarmIcon {
    public final ConfigShortcut shortcut;
    public final SuspendFunction1 listener;

    public ShortcutPreviewEvent(ConfigShortcut shortcut, SuspendFunction1 listener) {
        super(51);
        this.shortcut = shortcut;
        this.listener = listener;
    }

    @Override
    public void isAttached(TileViewHolder holder) {
        ((SectionHeaderViewHolder) holder).titleView.setText(this.shortcut.label);
    }

    @Override
    public void onItemClick(MarkerTwo params, TileViewHolder holder, View view) {
        this.listener.invoke(this);
    }
}
