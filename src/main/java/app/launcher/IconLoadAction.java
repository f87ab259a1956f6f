/*
 * Coroutine body that finds the Sesame search result matching an IconBinder's shortcut. If the
 * provider reports that it is enabled, it searches with the binder's current query. It then scans
 * the quick search results for one whose component name equals the item's shortcut component name,
 * and returns the provider's resolved form of the first match. It returns null when the provider
 * is disabled, when the search returns no results object, or when nothing matches.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import ninja.sesame.lib.bridge.v1.SearchResults;
import ninja.sesame.lib.bridge.v1.SesameFrontend;
import ninja.sesame.lib.bridge.v1.SesameShortcut;

public final class IconLoadAction extends SuspendLambda2 implements Function2 {
    public final IconBinder searchRequest;

    public IconLoadAction(IconBinder iconBinder, Continuation2 continuation2) {
        super(2, continuation2);
        this.searchRequest = iconBinder;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new IconLoadAction(this.searchRequest, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance bound to the given continuation and starts it with Unit,
        // so no state carries over between runs.
        return ((IconLoadAction) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SearchResults searchResults;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried by the resumed value before any search is done.
        ResultKt.throwOnFailure(obj);
        IconBinder iconBinder = this.searchRequest;
        ThreadService iconService = iconBinder.provider;
        String query = iconBinder.queryState.query;

        if (!((ItemMapper) iconService).isEnabled()) {
            searchResults = null;
        } else {
            searchResults = SesameFrontend.search(query, 0, 0, true, null, 0);
        }

        if (searchResults == null) {
            return null;
        }
        
        for (SesameShortcut shortcut : searchResults.quickSearchResults) {
            // Intrinsics.areEqual counts two nulls as equal, so an item with no component name
            // matches a result that also has none.
            if (Intrinsics.areEqual(iconBinder.item.shortcut.componentName, shortcut.componentName)) {
                return ((ItemMapper) iconBinder.provider).resolveShortcut(shortcut);
            }
        }
        return null;
    }
}
