package app.launcher;

/**
 * A custom icon picked from an installed icon pack: the drawable {@link #name} of the pack
 * {@link #packPackage}, set on the item of {@link #componentName}; {@link #count} is the pack's version
 * when the icon was picked. Its dispatch asks the icon-pack manager for the pack and the pack for the
 * drawable; null where the pack is gone or lacks it.
 */
public class KeyTarget extends DispatchTarget {
    public final String packPackage;
    public final int count;
    public final String componentName;
    public final String name;

    public KeyTarget(String packPackage, int count, String componentName, String name, String path) {
        super(name, packPackage, path);
        this.packPackage = packPackage;
        this.count = count;
        this.componentName = componentName;
        this.name = name;
    }

    @Override
    public Object dispatch(ApiService environment, SuspendFunction1 block, int initFlags, KeyValue hook, Continuation2 completion) {
        IconFilter pack = environment.getCachedIconPack(this.target);
        if (pack == null) {
            return null;
        }
        return pack.loadIconByKey((String) this.owner, hook, initFlags, block, completion);
    }
}
