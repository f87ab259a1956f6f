package app.launcher;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The key columns of a stored deep shortcut (a row of the Shortcut table, type 0) as ShortcutChangeCollector
 * reads them to set against what LauncherApps reports now: its id, time stamp, package, user and flags. The
 * flags carry the state bits ShortcutFactory.createEntity writes (2 disabled, 4 visible, 8 not enabled,
 * 16 pinned). The key read leaves the row's intents, labels and icon unread, so it answers none of them.
 */
public final class StoredShortcut implements LaunchableItem {
    public final String shortcutId;
    public final long timeStamp;
    public final String packageName;
    public final long user;
    public final int flags;

    public StoredShortcut(String shortcutId, long timeStamp, String packageName, long user, int flags) {
        this.shortcutId = shortcutId;
        this.timeStamp = timeStamp;
        this.packageName = packageName;
        this.user = user;
        this.flags = flags;
    }

    @Override
    public String getShortcutId() {
        return this.shortcutId;
    }

    @Override
    public long getTimeStamp() {
        return this.timeStamp;
    }

    @Override
    public long getUser() {
        return this.user;
    }

    @Override
    public String getId() {
        return this.shortcutId;
    }

    @Override
    public String getPackageName() {
        return this.packageName;
    }

    @Override
    public long getUserSerial() {
        return this.user;
    }

    @Override
    public String getUserHandle() {
        return String.valueOf(this.user);
    }

    @Override
    public long getFirstInstallTime() {
        return this.timeStamp;
    }

    @Override
    public long getRank() {
        return this.user;
    }

    @Override
    public boolean isEnabled() {
        return (this.flags & 8) == 0;
    }

    @Override
    public boolean isDisabled() {
        return (this.flags & 2) != 0;
    }

    @Override
    public boolean isVisible() {
        return (this.flags & 4) != 0;
    }

    @Override
    public boolean isPinned() {
        return (this.flags & 16) != 0;
    }

    /** The key read holds no launch intents. */
    @Override
    public Intent[] getIntents() {
        return new Intent[0];
    }

    /** The key read holds no icon. */
    @Override
    public Drawable getIcon(int density) {
        return null;
    }

    /** The key read holds no categories. */
    @Override
    public Set getCategories() {
        return new LinkedHashSet<String>();
    }

    /** The key read holds no activity. */
    @Override
    public ComponentName getComponentName() {
        return null;
    }

    /** The key read holds no label: the shortcut's id stands for it. */
    @Override
    public CharSequence getShortLabel() {
        return this.shortcutId;
    }

    /** The key read holds no label: the shortcut's id stands for it. */
    @Override
    public CharSequence getLabel() {
        return this.shortcutId;
    }

    @Override
    public int getVersion() {
        return 0;
    }

    @Override
    public CharSequence getDescription() {
        return null;
    }

    @Override
    public String toString() {
        return "StoredShortcut(" + this.packageName + "/" + this.shortcutId + ", user=" + this.user + ")";
    }
}
