package app.launcher;

/**
 * An easing curve that maps the fraction of an animation's time to the fraction of its progress.
 */
public abstract class Easing {
    /** The text the curve was made from, such as {@code "spline(0.2,0.4)"}. */
    public String definition = "identity";

    /** The eased progress at time fraction {@code t}. */
    public abstract double interpolate(double t);

    /** The slope of the curve at time fraction {@code t}. */
    public abstract double derivative(double t);

    @Override
    public String toString() {
        return this.definition;
    }
}
