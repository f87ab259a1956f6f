package app.launcher;

import android.content.ComponentName;
import android.content.pm.PackageManager;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An installed icon pack as a custom-icon source (SettingsCallback.loadAppLabels builds it over its
 * appfilter): {@link #appIcons} is the pack's drawable by app package, {@link #components} the activity
 * each drawable is for, {@link #categories} its drawable.xml categories. The sibling of the Anycons
 * pack's ResourceResolver.
 */
public final class PackageLabels implements AppProvider {

    public final PackageResolver pack;

    public final UserList categories;

    public final Map<String, String> appIcons;

    public final Map<String, ComponentName> components;

    public PackageLabels(PackageResolver pack, UserList categories, LinkedHashMap<String, String> appIcons, LinkedHashMap<String, ComponentName> components) {
        this.pack = pack;
        this.categories = categories;
        this.appIcons = appIcons;
        this.components = components;
    }

    /** The pack's drawable {@code name}, where the pack has it. */
    @Override
    public Object resolveValue(String name, Continuation2 completion) {
        PackageResources resources = this.categories.source;
        int resId = resources.resources.getIdentifier(name, "drawable", resources.packageName);
        if (resId == 0) {
            return null;
        }
        ComponentName component = this.components.get(name);
        return new ResolvedIcon(resId, this.pack.getProfileId(), name, component != null ? component.getPackageName() : null);
    }

    /** The label of the app the drawable {@code name} is for, else the drawable's name in words. */
    @Override
    public String getLabel(String name) {
        CharSequence hint = getHint(name);
        return hint != null ? hint.toString() : name.replace('_', ' ');
    }

    @Override
    public PackageResolver getSource() {
        return this.pack;
    }

    /** The label of the app the drawable {@code name} is for, or null where it is for none that is installed. */
    @Override
    public CharSequence getHint(String name) {
        ComponentName component = this.components.get(name);
        if (component == null) {
            return null;
        }
        PackageManager packageManager = this.categories.context.getPackageManager();
        try {
            return packageManager.getApplicationLabel(packageManager.getApplicationInfo(component.getPackageName(), 0));
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    @Override
    public ItemRepository getDescriptor() {
        return this.categories;
    }

    /** The pack's drawable for the item: its folder icon for a folder, else the one for its activity or app. */
    @Override
    public String getKey(IconRequest request) {
        if (request instanceof FeatureAware && ((FeatureAware) request).isFolder()) {
            return this.pack.getFolderKey();
        }
        if (request instanceof AppIconRequest) {
            String key = this.pack.getIconKey(((AppIconRequest) request).activityKey.component);
            if (key != null) {
                return key;
            }
        }
        return this.appIcons.get(request.owner.packageName);
    }
}
