/*
 * Deferred lookup on a CustomIconResetter: invoke returns the icon pack registry's current value
 * for index 0, and the icon pack store for any other index.
 */
package app.launcher;

public final class OwnerSupplier extends LambdaBase implements CancellableJob {

    public final int index;
    public final CustomIconResetter owner;

    public OwnerSupplier(CustomIconResetter owner, int i) {
        super(0);
        this.index = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        if (index == 0) {
            return owner.getIconPackRegistry().get();
        } else {
            return owner.getIconPackStore();
        }
    }
}
