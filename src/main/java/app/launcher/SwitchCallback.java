package app.launcher;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

/**
 * The small callbacks handed to deferred components, one class for all of them: {@code id} says
 * which one this is, {@code target} is what it acts on.
 * 15: once the deferred component is available, makes it the current one of ScopedRegistry {@code target}.
 */
public final class SwitchCallback implements Deferred.DeferredHandler {
    public final int id;
    public final Object target;

    public SwitchCallback(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void handle(Provider provider) {
        switch (this.id) {
            case 15:
                ((ScopedRegistry) this.target).current.set(provider.get());
                return;
            default:
                throw new IllegalStateException("SwitchCallback " + this.id + " is no deferred handler");
        }
    }
}
