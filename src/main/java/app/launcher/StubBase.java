package app.launcher;

/**
 * The receiving side of a Play services measurement callback interface named by its descriptor:
 * a {@link BaseBinderStub} of the common module.
 */
public abstract class StubBase extends BaseBinderStub {

    public StubBase(String descriptor) {
        super(descriptor, 0);
    }
}
