package app.launcher;

/**
 * Makes instances of a class without calling its constructors, for deserialisers that fill the
 * fields in themselves. The kind tells the allocators apart.
 */
public abstract class AllocatorBase {
    public final int kind;

    protected AllocatorBase(int kind) {
        this.kind = kind;
    }

    public abstract Object allocate(Class cls);
}
