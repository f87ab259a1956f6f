package app.launcher;

/**
 * A curve through a set of knots, evaluated at a position for one value or for each of its dimensions,
 * with its slope. {@link PiecewiseCurve} fits it with straight segments; a {@link CurveSpec} uses one to
 * move a wave's offset, phase and amplitude along an animation.
 */
public abstract class CurveFit {

    /** The curve's first dimension at {@code x}. */
    public abstract double evaluate(double x);

    /** Every dimension of the curve at {@code x}, into {@code out}. */
    public abstract void evaluateAll(double x, double[] out);

    /** The slope of every dimension at {@code x}, into {@code out}. */
    public abstract void derivativeAt(double x, double[] out);

    /** Every dimension of the curve at {@code x}, as floats into {@code out}. */
    public abstract void evaluateFloats(double x, float[] out);

    /** The positions the curve passes through its values at. */
    public abstract double[] getKnots();
}
