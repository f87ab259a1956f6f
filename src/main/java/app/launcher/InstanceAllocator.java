/*
 * Allocator that refuses every request by throwing UnsupportedOperationException naming the
 * requested class.
 */
package app.launcher;

public final class InstanceAllocator extends AllocatorBase {
    @Override
    public Object allocate(Class cls) {
        throw new UnsupportedOperationException("Cannot allocate " + cls);
    }

    protected InstanceAllocator() {
        super(0);
    }
}
