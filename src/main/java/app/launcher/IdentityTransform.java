/*
 * A transformation that hands back the very same object it receives, unchanged.
 */
package app.launcher;

public final class IdentityTransform implements Transformation {
    @Override // app.launcher.Transformation
    public final Transformable apply(Transformable obj) {
        return obj;
    }
}
