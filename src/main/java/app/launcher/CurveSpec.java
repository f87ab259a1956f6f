package app.launcher;

/**
 * What a {@link CurveProperty} draws its value from: a {@link WaveCurve}, and the offset, phase and
 * amplitude that the wave is shifted, moved and scaled by. With a {@code solver} these three move along
 * the animation (its dimensions 0, 1 and 2); without one the first entries of {@code offsetSource},
 * {@code phaseSource} and {@code amplitudeSource} hold throughout. {@code values} is the scratch array the
 * three are read into at each position.
 */
public final class CurveSpec {
    public final WaveCurve curve;
    public final CurveFit solver;
    public final double[] offsetSource;
    public final double[] phaseSource;
    public final double[] amplitudeSource;
    public final double[] values = new double[3];

    public CurveSpec(WaveCurve curve, CurveFit solver, double[] offsetSource, double[] phaseSource, double[] amplitudeSource) {
        this.curve = curve;
        this.solver = solver;
        this.offsetSource = offsetSource;
        this.phaseSource = phaseSource;
        this.amplitudeSource = amplitudeSource;
    }
}
