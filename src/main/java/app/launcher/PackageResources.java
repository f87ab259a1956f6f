package app.launcher;

import android.content.res.Resources;

/** The resources of an installed package (an icon pack, say), with the package name to look its names up under. */
public final class PackageResources implements ResourceSource {
    public final Resources resources;
    public final String packageName;

    public PackageResources(Resources resources, String packageName) {
        this.resources = resources;
        this.packageName = packageName;
    }

    @Override
    public Resources getResources() {
        return this.resources;
    }

    @Override
    public String getPackageName() {
        return this.packageName;
    }
}
