package app.launcher;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class DrawableLoader extends SuspendingBlock implements TwoArgFunction {
    public final PackageResources resourceContext;
    public final String resourceName;

    public DrawableLoader(PackageResources packageResources, String str, Continuation2 continuation) {
        super(2, continuation);
        this.resourceContext = packageResources;
        this.resourceName = str;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new DrawableLoader(this.resourceContext, this.resourceName, continuation);
    }

    @Override
    public final Object call(Object obj, Object obj2) {
        return ((DrawableLoader) create((TaskScope) obj, (Continuation2) obj2)).execute(Unit2.INSTANCE);
    }

    // looks the name up as a drawable resource; empty names and names starting with a digit are skipped
    @Override
    public final Object execute(Object obj) {
        SuspensionMarker suspensionMarker = SuspensionMarker.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        String str = this.resourceName;
        boolean z = true;
        int i = 0;
        if (!(str.length() == 0) && !Character.isDigit(StringExtras.firstChar(str))) {
            try {
                i = this.resourceContext.resources.getIdentifier(str, "drawable", this.resourceContext.packageName);
            } catch (Exception unused) {
            }
        }
        Drawable drawable = null;
        if (i != 0) {
            PackageResources packageResources = this.resourceContext;
            try {
                ThreadLocal typedValueCache = ResourceCache.typedValues;
                drawable = ThemedDrawables.load(packageResources.resources, i, null);
            } catch (Resources.NotFoundException unused2) {
                z = false;
            } catch (Exception e) {
                Dispatchers2.report(e);
                z = false;
            }
            if (z) {
                return drawable;
            }
        }
        return null;
    }
}
