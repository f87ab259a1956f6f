package app.launcher;

/**
 * A custom icon picked from the launcher's dots icon pack ("~dots~"): the pack's drawable {@code name}.
 * Its dispatch asks the icon-pack manager for the dots pack and the pack for the drawable; null where the
 * pack can't be had.
 */
public final class DotsTarget extends DispatchTarget {

    public DotsTarget(String name, String packPackage, String path) {
        super(name, packPackage, path);
    }

    @Override
    public final Object dispatch(ApiService environment, SuspendFunction1 block, int initFlags, KeyValue hook, Continuation2 completion) {
        IconFilter pack = environment.getCachedIconPack(this.target);
        if (pack == null) {
            return null;
        }
        return pack.loadIconByKey((String) this.owner, hook, initFlags, block, completion);
    }
}
