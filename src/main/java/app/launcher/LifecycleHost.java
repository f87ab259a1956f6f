package app.launcher;

import kotlinx.coroutines.CoroutineScope;

/**
 * What a page's content view is shown by, as its swatches need it (ThemeColorLambda.addSwatches): the
 * scope their work runs in while the page is up.
 */
public final class LifecycleHost {
    public final CoroutineScope scope;

    public LifecycleHost(CoroutineScope scope) {
        this.scope = scope;
    }

    /**
     * The host of a content view bound by {@code owner}, the first argument a content binder gets: a sheet
     * ({@link DialogScope}) lends its own scope; anything else gets a scope on the main thread.
     */
    public static LifecycleHost of(Object owner) {
        if (owner instanceof DialogScope) {
            return new LifecycleHost(((DialogScope) owner).coroutineScope);
        }
        if (owner instanceof CoroutineScope) {
            return new LifecycleHost((CoroutineScope) owner);
        }
        return new LifecycleHost(kotlinx.coroutines.CoroutineScopeKt.MainScope());
    }
}
