package app.launcher;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.graphics.drawable.Drawable;

import java.util.Collections;
import java.util.Set;

/**
 * An app's shortcut as LauncherApps reports it (ShortcutCallback.queryShortcuts builds one for each
 * ShortcutInfo): the {@link LaunchableItem} that ShortcutFactory.createEntity turns into a database row.
 * {@code host} is the profile manager (UserHandleResolver) that gives the serial number of the
 * shortcut's user profile, which ShortcutFactory reads through {@link #getRank()}.
 */
public final class ShortcutItem implements LaunchableItem {
    public final BroadcastListener host;
    public final ShortcutCallback callback;
    public final ShortcutInfo info;

    public ShortcutItem(BroadcastListener host, ShortcutCallback callback, ShortcutInfo info) {
        this.host = host;
        this.callback = callback;
        this.info = info;
    }

    @Override
    public Intent[] getIntents() {
        Intent[] intents = null;
        try {
            intents = this.info.getIntents();
        } catch (RuntimeException e) {
            // only the publishing app may read a shortcut's intents
        }
        return intents == null ? new Intent[0] : intents;
    }

    /** The serial number of the shortcut's user profile, -1 where it can't be resolved. */
    @Override
    public long getRank() {
        return getUserSerial();
    }

    @Override
    public long getUserSerial() {
        return ((UserHandleResolver) this.host).getSerialNumber(this.info.getUserHandle());
    }

    @Override
    public Drawable getIcon(int density) {
        try {
            return this.callback.launcherApps.getShortcutIconDrawable(this.info, density);
        } catch (SecurityException | IllegalStateException e) {
            return null;
        }
    }

    @Override
    public String getPackageName() {
        return this.info.getPackage();
    }

    @Override
    public Set getCategories() {
        Set<String> categories = this.info.getCategories();
        return categories == null ? Collections.emptySet() : categories;
    }

    @Override
    public ComponentName getComponentName() {
        return this.info.getActivity();
    }

    @Override
    public CharSequence getShortLabel() {
        return this.info.getShortLabel();
    }

    @Override
    public String getId() {
        return this.info.getId();
    }

    @Override
    public String getUserHandle() {
        return String.valueOf(getUserSerial());
    }

    @Override
    public boolean isEnabled() {
        return this.info.isEnabled();
    }

    /** A shortcut that its app disabled, or one LauncherApps has no more than a cached copy of. */
    @Override
    public boolean isDisabled() {
        return !this.info.isEnabled();
    }

    @Override
    public boolean isVisible() {
        return this.info.isDynamic() || this.info.isDeclaredInManifest();
    }

    @Override
    public boolean isPinned() {
        return this.info.isPinned();
    }

    /** When the shortcut was last changed, which tells a changed shortcut from a stored one. */
    @Override
    public long getFirstInstallTime() {
        return this.info.getLastChangedTimestamp();
    }

    @Override
    public CharSequence getLabel() {
        CharSequence label = this.info.getLongLabel();
        return label == null || label.length() == 0 ? this.info.getShortLabel() : label;
    }

    @Override
    public int getVersion() {
        return this.info.getRank();
    }

    @Override
    public CharSequence getDescription() {
        return this.info.getLongLabel();
    }

    @Override
    public String toString() {
        return "ShortcutItem(" + this.info.getPackage() + "/" + this.info.getId() + ")";
    }
}
