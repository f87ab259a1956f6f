package app.launcher;

/**
 * The wave a {@link CurveProperty} follows: its shape ({@code waveType}: 0 sine, 1 square, 2 triangle,
 * 3 sawtooth, 4 reverse sawtooth, 5 cosine, 6 bounce) and its period, given at key positions from 0 to 1.
 * {@code tangents} holds, for each key position, how many cycles have passed by then: the area under the
 * piecewise-linear period curve up to it, which the property adds to between two keys.
 */
public final class WaveCurve {
    public final int waveType;
    public final double[] keyPositions;
    public final float[] keyValues;
    public final double[] tangents;

    public WaveCurve(int waveType, double[] keyPositions, float[] keyValues) {
        this.waveType = waveType;
        this.keyPositions = keyPositions;
        this.keyValues = keyValues;
        this.tangents = new double[keyPositions.length];
        for (int i = 1; i < keyPositions.length; i++) {
            double width = keyPositions[i] - keyPositions[i - 1];
            this.tangents[i] = this.tangents[i - 1] + (keyValues[i - 1] + keyValues[i]) * width / 2.0d;
        }
    }
}
