package app.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * A launcher item of an installed package that the launcher's database holds no row for (ImageLoader makes
 * one for an app it is asked about, InstalledAppItem): its owner is the package in its user profile ({@code key}),
 * its label the app's label, its icon spec and section letter the label's Latin form as the label service gives
 * it (the label itself where it is Latin already). It opens the package's launch activity in its profile; its
 * icon is the one {@link #loadIcon} loads.
 */
public abstract class InstalledPackageItem extends IconRequest {
    public final Context context;

    public InstalledPackageItem(ComponentKey key, String label, ComponentHost host, LabelProvider labels) {
        super(new UserHandle2(key.packageName, key.user), new Details(0, 0), label,
                new IconSpec(latinOf(labels, label)), new AlphabetLetter(latinOf(labels, label)), 0, host);
        this.context = host.context;
    }

    private static String latinOf(LabelProvider labels, String label) {
        String latin = labels.lookup(label, false);
        return latin != null ? latin : label;
    }

    /** The item's icon ({@code load}: loading it where it isn't at hand); resumes {@code continuation} with it. */
    public abstract Object loadIcon(Context context, boolean load, Continuation2 continuation);

    @Override
    public final Object fetchDrawable(Context context, boolean load, final Continuation<? super Drawable> continuation) {
        return loadIcon(context, load, new Continuation2() {
            @Override
            public CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            @SuppressWarnings("unchecked")
            public void resumeWith(Object result) {
                ((Continuation<Object>) (Continuation) continuation).resumeWith(result);
            }
        });
    }

    /** Opens the package's launch activity in its profile, animated from {@code view} where there is one. */
    @Override
    public void launch(LaunchHost host, View view, LaunchTarget target, Bundle options) {
        LauncherApps launcherApps = (LauncherApps) this.context.getSystemService(Context.LAUNCHER_APPS_SERVICE);
        List<LauncherActivityInfo> activities = launcherApps.getActivityList(this.owner.packageName, this.owner.user);
        if (activities.isEmpty()) {
            return;
        }
        ComponentName component = activities.get(0).getComponentName();
        Rect bounds = view != null ? BitmapUtils.viewBounds(view) : null;
        launcherApps.startMainActivity(component, this.owner.user, bounds, options);
    }
}
