/*
 * Mutable holder for one IconRequest, read and replaced through the TargetAccessor methods; the
 * field is public, so it can also be changed directly.
 */
package app.launcher;

public final class TargetHolder implements TargetAccessor {
    public IconRequest target;

    public TargetHolder(IconRequest iconRequest) {
        this.target = iconRequest;
    }

    @Override // app.launcher.TargetAccessor
    public final void setTarget(IconRequest iconRequest) {
        this.target = iconRequest;
    }

    @Override // app.launcher.TargetAccessor
    public final IconRequest getTarget() {
        return this.target;
    }
}
