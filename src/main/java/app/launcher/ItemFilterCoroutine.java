/*
 * Builds a combined list of launcher items as a coroutine body: first the workspace entries whose
 * component the current icon pack does not resolve, then the app entries. Hidden entries are
 * removed when includeHidden is true. The body runs straight through without suspending, and it
 * returns Unit instead of a list when the icon pack is not a ShortcutIconLoader3.
 */
package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import java.util.ArrayList;
import java.util.Iterator;

public final class ItemFilterCoroutine extends SuspendLambda2 implements Function2 {
    public final AssistantIconManager source;
    public final boolean includeHidden;

    public ItemFilterCoroutine(AssistantIconManager source, boolean includeHidden, Continuation2 completion) {
        super(2, completion);
        this.source = source;
        this.includeHidden = includeHidden;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in by the caller before any work starts.
        ResultKt.throwOnFailure(result);
        ArrayList items = new ArrayList();
        SettingsCallback iconPackManager = (SettingsCallback) source.scope;
        IconFilter iconFilter = iconPackManager.getIconPack();
        // Any other icon pack type ends the work early with Unit, so callers must accept a result
        // that is not a list.
        if (!(iconFilter instanceof ShortcutIconLoader3)) {
            return Unit.INSTANCE;
        }
        AppsListener appsListener = source.featureFlags;

        for (Iterator iterator = ((DatabaseHolder) appsListener).getWorkspaceList().iterator(); iterator.hasNext(); ) {
            Object next = iterator.next();
            AppIconRequest item = (AppIconRequest) next;
            boolean keep = false;
            // An item is kept when includeHidden is false or the item is visible, and the icon
            // pack also finds no component for its activity key; a hidden item is dropped when
            // includeHidden is true.
            if ((!includeHidden || !item.isHidden()) && ((ShortcutIconLoader3) iconFilter).lookupComponent(item.activityKey.component) == null) {
                keep = true;
            }

            if (keep) {
                items.add(next);
            }
        }

        ArrayList apps = ((DatabaseHolder) appsListener).copyApps();
        // The same hidden rule applies here, but app entries are not checked against the icon
        // pack.
        if (includeHidden) {
            Iterator appIterator = apps.iterator();

            while (appIterator.hasNext()) {
                Object app = appIterator.next();
                ActivityIconTarget target = (ActivityIconTarget) app;
                if (!target.isHidden()) {
                    items.add(app);
                }
            }
        } else {
            items.addAll(apps);
        }

        return items;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call builds a fresh instance bound to the given completion and runs it once with
        // Unit as the incoming result.
        return ((ItemFilterCoroutine) create(scope, (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2 create(Object scope, Continuation2 completion) {
        return new ItemFilterCoroutine(source, includeHidden, completion);
    }
}
