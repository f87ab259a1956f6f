package app.launcher;

import kotlinx.coroutines.CoroutineScope;

/**
 * What a page's content view is shown by, as its swatches need it (ThemeColorLambda.addSwatches): the
 * scope their work runs in while the page is up (ThemeColorLambda.populateColorGrid hands the sheet's).
 */
public final class LifecycleHost {
    public final CoroutineScope scope;

    public LifecycleHost(CoroutineScope scope) {
        this.scope = scope;
    }
}
