package app.launcher;

import android.os.Bundle;
import android.view.View;

/**
 * What launching one of the launcher's own actions ({@link AssistantShortcutItem}: settings, voice search,
 * lock screen, the Pro upgrade...) does: it runs the item's own click with the screen's helpers it is
 * launched from, its view and its bound row.
 */
public final class ShortcutBehavior implements ActionBinder {
    public static final ShortcutBehavior INSTANCE = new ShortcutBehavior();

    private ShortcutBehavior() {
    }

    @Override
    public void bindTo(LauncherItemAction item, LaunchHost host, View view, LaunchTarget target, Bundle options) {
        ((AssistantShortcutItem) item).onClick((ItemHolderParams) host, view, (AlarmIcon) target, options);
    }
}
