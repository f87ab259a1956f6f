/*
 * Holds one WrappedComponent as a final reference set at construction.
 */
package app.launcher;

public final class DelegatingWrapper extends WrapperBase {

    public final WrappedComponent wrapped;

    public DelegatingWrapper(WrappedComponent wrapped) {
        this.wrapped = wrapped;
    }
}
