package app.launcher;

/**
 * The shape a {@link TransitionState} builds (material's ShapeAppearanceModel as the launcher keeps
 * it): the four corner treatments (translationX..scale), the four corner sizes (rotationX..opacity)
 * and the four edge treatments (tintR..tintA), fixed when it is built; {@link #toBuilder()} starts a
 * new builder from them.
 */
public final class StateCopy {
    public final Object translationX;
    public final Object translationY;
    public final Object translationZ;
    public final Object scale;
    public final Object rotationX;
    public final Object rotationY;
    public final Object rotationZ;
    public final Object opacity;
    public final Object tintR;
    public final Object tintG;
    public final Object tintB;
    public final Object tintA;

    public StateCopy(TransitionState builder) {
        this.translationX = builder.translationX;
        this.translationY = builder.translationY;
        this.translationZ = builder.translationZ;
        this.scale = builder.scale;
        this.rotationX = builder.rotationX;
        this.rotationY = builder.rotationY;
        this.rotationZ = builder.rotationZ;
        this.opacity = builder.opacity;
        this.tintR = builder.tintR;
        this.tintG = builder.tintG;
        this.tintB = builder.tintB;
        this.tintA = builder.tintA;
    }

    /** A builder that starts from this shape. */
    public final TransitionState toBuilder() {
        return new TransitionState(this);
    }
}
