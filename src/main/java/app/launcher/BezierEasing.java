/*
 * Parses two coefficients from an easing definition string and evaluates a two-branch rational
 * curve and its exact derivative, switching branches at input x1.
 */
package app.launcher;

public final class BezierEasing extends Easing {
    public final double y1;
    public final double x1;

    /**
     * The first number parsed goes to y1 and the second to x1, and the second number must be
     * followed by a comma or substring throws; "(0.5,0.25,1,1)" gives y1=0.5 and x1=0.25.
     */
    public BezierEasing(String str) {
        definition = str;
        // Reads the first two comma-separated numbers after '('.
        int i = str.indexOf(40);
        int i2 = str.indexOf(44, i);
        y1 = Double.parseDouble(str.substring(i + 1, i2).trim());
        int i3 = i2 + 1;
        x1 = Double.parseDouble(str.substring(i3, str.indexOf(44, i3)).trim());
    }

    @Override
    public final double interpolate(double d) {
        double d2 = y1;
        double d3 = x1;
        // Below x1 the first branch gives 0 at d=0; with y1=0.5, x1=0.25 and d=0.1 it gives
        // 0.025/(0.075+0.1), about 0.143.
        if (d < d3) {
            return (d3 * d) / ((d3 - d) * d2 + d);
        }
        return ((d - 1.0d) * (1.0d - d3)) / ((1.0d - d) - ((d3 - d) * d2));
    }

    @Override
    public final double derivative(double d) {
        double d2 = y1;
        double d3 = x1;
        // Closed forms of the two interpolate branches: y1·x1² over the first denominator squared,
        // and y1·(1−x1)² over the second.
        if (d < d3) {
            double d4 = ((d3 - d) * d2) + d;
            return (d2 * d3 * d3) / (d4 * d4);
        }
        double d5 = d3 - 1.0d;
        double d6 = ((d3 - d) * -d2) - d + 1.0d;
        return (d5 * d2 * d5) / (d6 * d6);
    }
}
