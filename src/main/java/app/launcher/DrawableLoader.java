/*
 * Coroutine body that turns a resource name into a drawable from one package's resources, giving
 * null whenever the name cannot be resolved or loaded. create copies the captured resources and
 * name into a fresh instance bound to the new continuation, and invoke builds that instance and
 * runs invokeSuspend on it at once. Lookup happens in two steps: the name is resolved to an
 * identifier, and only a nonzero identifier is loaded.
 */
package app.launcher;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

public final class DrawableLoader extends SuspendLambda2 implements SuspendFunction22 {
    public final PackageResources resourceContext;
    public final String resourceName;

    public DrawableLoader(PackageResources packageResources, String str, Continuation2 continuation) {
        super(2, continuation);
        this.resourceContext = packageResources;
        this.resourceName = str;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // Each start gets its own instance carrying the same resource context and name, so the
        // fields stay final.
        return new DrawableLoader(this.resourceContext, this.resourceName, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DrawableLoader) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // looks the name up as a drawable resource; empty names and names starting with a digit are skipped
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspensionMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        RuntimeChecks.throwOnFailure(obj);
        String str = this.resourceName;
        boolean z = true;
        int i = 0;
        // The length check runs first, so firstChar is only reached for a name with at least one
        // character.
        if (!(str.length() == 0) && !Character.isDigit(StringExtras.firstChar(str))) {
            try {
                // getIdentifier returns 0 when nothing matches, and a thrown exception also leaves
                // i at 0, so both cases skip loading.
                i = this.resourceContext.resources.getIdentifier(str, "drawable", this.resourceContext.packageName);
            } catch (Exception unused) {
            }
        }
        Drawable drawable = null;
        if (i != 0) {
            PackageResources packageResources = this.resourceContext;
            try {
                ThreadLocal typedValueCache = ResourceCache.typedValues;
                drawable = ResourcesCompat.getDrawable(packageResources.resources, i, null);
            } catch (Resources.NotFoundException unused2) {
                // A missing resource is dropped quietly; other failures below are reported first,
                // and both clear the flag so null is returned.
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
