/*
 * Chooses an icon key and an icon source for this target, then hands the load to that source.
 * dispatch finds the source cached under id: a ValidatorCompanion source uses label and may be
 * swapped for the active icon pack, a ComponentIconLoader derives a key from packageName and
 * className, and any other source uses label.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import android.content.ComponentName;

public abstract class AbstractComponentResolver extends ActionTarget {
    public final String label;

    /**
     * Its result is compared with id, and only equality allows dispatch to swap to the active icon
     * pack.
     */
    public abstract String resolveName(PackageResolver resolver);

    public AbstractComponentResolver(String str, String str2, String str3, String str4) {
        super(str2, str3, str4);
        this.label = str;
    }

    @Override
    public Object dispatch(ApiService environment, SuspendFunction1 actionCallback, int i, KeyValue frame, Continuation2 continuation) {
        // environment must be a SettingsCallback; any other type fails here with
        // ClassCastException.
        SettingsCallback settings = (SettingsCallback) environment;
        String id = this.id;
        IconFilter cachedIconPack = settings.getCachedIconPack(id);
        PackageResolver resolver;
        if (cachedIconPack instanceof PackageResolver) {
            resolver = (PackageResolver) cachedIconPack;
        } else {
            resolver = null;
        }
        // When nothing is cached for id, or the entry is not a PackageResolver, the result is null
        // and no load is started.
        if (resolver == null) {
            return null;
        }
        String key = null;
        if (resolver instanceof ValidatorCompanion) {
            if (Intrinsics.areEqual(id, resolveName(resolver))) {
                String iconPackPackage = settings.getIconPackPackage();
                BitmapSource parsedShape = iconPackPackage != null ? ShapeSerializer.parseShapeOrNull(iconPackPackage) : null;
                if (parsedShape != null) {
                    ValidatorCompanion current = (ValidatorCompanion) resolver;
                    // The swap needs the shape parsed from the stored package string to have
                    // exactly the same class as the current scope.
                    if (Intrinsics.areEqual(parsedShape.getClass(), current.scope.getClass())) {
                        // Same shape type: prefer the currently active icon pack
                        IconFilter iconPack = settings.getIconPack();
                        if (iconPack instanceof ValidatorCompanion) {
                            resolver = (ValidatorCompanion) iconPack;
                        }
                    }
                }
            }
            key = this.label;
        } else if (resolver instanceof ComponentIconLoader) {
            String str2 = this.packageName;
            if (str2 != null) {
                String str3 = this.className;
                if (str3 != null) {
                    // Both names are required; if either is null or no key comes back, label is
                    // used instead.
                    key = resolver.getIconKey(new ComponentName(str2, str3));
                }
            }
            if (key == null) {
                key = this.label;
            }
        } else {
            key = this.label;
        }
        return resolver.loadIconByKey(key, frame, i, actionCallback, continuation);
    }
}
