package app.launcher;

import org.koin.core.instance.InstanceContext;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.scope.Scope;

/**
 * An instance factory of the dependency container (Koin's InstanceFactory) over one project binding:
 * resolve runs the binding's definition (Binding.scope) with a ComponentScope and ComponentParams, so a
 * definition's casts hold. Koin asks it through get(InstanceContext); subclasses say whether the
 * instance is kept (Binding2, one instance) or made anew at each lookup (MapResultBase).
 */
public abstract class ScopedProvider extends InstanceFactory<Object> {
    public final Binding provider;

    protected ScopedProvider(Binding provider) {
        super(KoinBindings.toDefinition(provider));
        this.provider = provider;
    }

    /** Creates a new instance from the binding's definition, in the context's scope and with its parameters. */
    public Object resolve(ObjectMap context) {
        return this.provider.scope.invoke(KoinBindings.scopeOf(context.scope), KoinBindings.paramsOf(context.params));
    }

    /** The instance to hand out for a lookup. */
    public abstract Object resolveSynchronized(ObjectMap context);

    /** Forgets a kept instance (running the binding's close callback). */
    public abstract void reset();

    /** Releases what this factory holds when the container closes. */
    public final void release(ObjectMap context) {
        reset();
    }

    @Override
    public final Object get(InstanceContext context) {
        return resolveSynchronized(new ObjectMap(context));
    }

    @Override
    public final boolean isCreated(InstanceContext context) {
        return (this instanceof Binding2) && ((Binding2) this).instance != null;
    }

    @Override
    public final void drop(Scope scope) {
        reset();
    }

    @Override
    public final void dropAll() {
        reset();
    }
}
