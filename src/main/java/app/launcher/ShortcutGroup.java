package app.launcher;

import java.util.List;

/**
 * One app's shortcuts on the shortcut picker (LoadShortcuts): the app's key ({@link #owner}), its item
 * ({@link #request}, whose label its row shows) and its shortcuts ({@link #items}).
 */
public final class ShortcutGroup {
    public final UserHandle2 owner;
    public final IconRequest request;
    public final List items;

    public ShortcutGroup(UserHandle2 owner, IconRequest request, List items) {
        this.owner = owner;
        this.request = request;
        this.items = items;
    }
}
