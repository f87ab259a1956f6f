package app.launcher;

/**
 * An instance factory that makes a new instance at each lookup (Koin's FactoryInstanceFactory shape):
 * compute gives the instance, computeDefault creates one from the binding's definition, onReset drops
 * whatever the subclass keeps.
 */
public abstract class MapResultBase extends ScopedProvider {

    protected MapResultBase(Binding provider) {
        super(provider);
    }

    public abstract void onReset();

    public abstract Object compute(ObjectMap context);

    public final Object computeDefault(ObjectMap context) {
        return resolve(context);
    }

    @Override
    public final Object resolveSynchronized(ObjectMap context) {
        return compute(context);
    }

    @Override
    public final void reset() {
        onReset();
    }
}
