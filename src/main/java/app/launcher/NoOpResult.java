/*
 * MapResultBase whose reset does nothing and whose compute delegates straight to computeDefault
 * with the given ObjectMap.
 */
package app.launcher;

public final class NoOpResult extends MapResultBase {
    @Override
    public final void onReset() {
    }

    @Override
    public final Object compute(ObjectMap nodeIndexPair) {
        return computeDefault(nodeIndexPair);
    }

    public NoOpResult(Binding binding) {
        super(binding);
    }
}
