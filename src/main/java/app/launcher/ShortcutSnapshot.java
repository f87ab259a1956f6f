package app.launcher;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A stored app shortcut (a row of the Shortcut table, ShortcutDao.getShortcutSnapshots) as a
 * {@link LaunchableItem}, so that the shortcut update (ThemeColorLambda case 18) can set it against
 * what LauncherApps reports now. The row's flags carry the state bits ShortcutFactory.createEntity
 * writes: 2 disabled, 4 visible, 8 not enabled, 16 pinned.
 */
public final class ShortcutSnapshot implements LaunchableItem {
    public final ShortcutEntity entity;

    public ShortcutSnapshot(ShortcutEntity entity) {
        this.entity = entity;
    }

    @Override
    public Intent[] getIntents() {
        ArrayList<Intent> intents = new ArrayList<>();
        String launchIntents = this.entity.tag;
        if (launchIntents != null) {
            for (String uri : launchIntents.split("\n")) {
                if (uri.isEmpty()) {
                    continue;
                }
                try {
                    intents.add(Intent.parseUri(uri, 0));
                } catch (URISyntaxException e) {
                    ErrorReporter.logError(e);
                }
            }
        }
        return intents.toArray(new Intent[0]);
    }

    @Override
    public long getRank() {
        return this.entity.scheduledAt;
    }

    @Override
    public long getUserSerial() {
        return this.entity.scheduledAt;
    }

    /** A stored row keeps its icon as bytes for the item, not as a drawable. */
    @Override
    public Drawable getIcon(int density) {
        return null;
    }

    @Override
    public String getPackageName() {
        return this.entity.id;
    }

    @Override
    public Set getCategories() {
        String categories = this.entity.schedulerName;
        if (TextUtils.isEmpty(categories)) {
            return new LinkedHashSet<String>();
        }
        return new LinkedHashSet<>(Arrays.asList(categories.split("\n")));
    }

    @Override
    public ComponentName getComponentName() {
        String className = this.entity.workerClassName;
        return className == null ? null : new ComponentName(this.entity.id, className);
    }

    @Override
    public CharSequence getShortLabel() {
        return this.entity.label;
    }

    @Override
    public String getId() {
        return this.entity.packageName;
    }

    @Override
    public String getUserHandle() {
        return String.valueOf(this.entity.scheduledAt);
    }

    @Override
    public boolean isEnabled() {
        return (this.entity.state & 8) == 0;
    }

    @Override
    public boolean isDisabled() {
        return (this.entity.state & 2) != 0;
    }

    @Override
    public boolean isVisible() {
        return (this.entity.state & 4) != 0;
    }

    @Override
    public boolean isPinned() {
        return (this.entity.state & 16) != 0;
    }

    @Override
    public long getFirstInstallTime() {
        return this.entity.lastEnqueued;
    }

    @Override
    public CharSequence getLabel() {
        return this.entity.extra != null ? this.entity.extra : this.entity.label;
    }

    @Override
    public int getVersion() {
        return this.entity.generation;
    }

    @Override
    public CharSequence getDescription() {
        return this.entity.extra;
    }

    @Override
    public String toString() {
        return "ShortcutSnapshot(" + this.entity.id + "/" + this.entity.packageName + ")";
    }
}
