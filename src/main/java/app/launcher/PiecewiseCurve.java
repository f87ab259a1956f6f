/*
 * Evaluates a curve through ascending knots, each with a row of values (one per column), by
 * straight lines between neighbouring knots. evaluate reads only the first column; evaluateAll and
 * evaluateFloats fill every column into a caller's array, and derivativeAt gives each segment's
 * constant slope. Outside the knot range they extend the end segments' lines, filling the shared
 * slopes buffer through derivativeAt first. Knots must be strictly ascending, since equal
 * neighbours divide by zero, and values needs one row per knot.
 */
package app.launcher;

// Linear interpolation between knots, extrapolating past the ends with the end segments' slopes.
public final class PiecewiseCurve extends CurveFit {
    public final double[] knots;
    public final double[][] values;
    /**
     * Scratch buffer of one slope per column, overwritten by every out-of-range evaluateAll or
     * evaluateFloats call.
     */
    public final double[] slopes;

    public PiecewiseCurve(double[] knots, double[][] values) {
        this.knots = knots;
        this.values = values;
        this.slopes = new double[values[0].length];
        // With two or fewer columns per knot the first-column walk below is skipped.
        if (values[0].length <= 2) return;
        double prev = 0;
        for (int i = 0; i < knots.length; i++) {
            double current = values[i][0];
            if (i > 0) {
                double delta = current - prev;
                // The computed segment length is not stored.
                Math.hypot(delta, delta);
            }
            prev = current;
        }
    }

    /**
     * Clamps x into the knot range and returns the first column's slope of the first segment whose
     * right knot is at or above x; with knots {0,1,3} and values {0,2,3}, slopeAt(2) gives
     * (3-2)/(3-1) = 0.5, and at the interior knot x=1 the left segment's slope 2 is used.
     */
    public final double slopeAt(double x) {
        int n = this.knots.length;
        if (x < this.knots[0]) x = this.knots[0];
        else if (x >= this.knots[n - 1]) x = this.knots[n - 1];
        for (int i = 0; i < n - 1; ++i) {
            if (x <= this.knots[i + 1])
                return (this.values[i + 1][0] - this.values[i][0])
                        / (this.knots[i + 1] - this.knots[i]);
        }
        // Reached only with fewer than two knots or a NaN x.
        return 0;
    }

    @Override
    public final double evaluate(double x) {
        double eps = x;
        int n = this.knots.length;
        // With knots {0,1,3} and values {0,2,3}: x=-1 gives 0 + 2*(-1) = -2, x=4 gives 3 + 0.5*1 =
        // 3.5, and x=2 gives t=0.5 and 2.5.
        if (eps <= this.knots[0]) {
            double dx = eps - this.knots[0];
            return this.values[0][0] + slopeAt(this.knots[0]) * dx;
        }
        if (eps >= this.knots[n - 1]) {
            double dx = eps - this.knots[n - 1];
            return this.values[n - 1][0] + slopeAt(this.knots[n - 1]) * dx;
        }
        for (int i = 0; i < n - 1; ++i) {
            if (eps == this.knots[i])
                return this.values[i][0];
            if (eps < this.knots[i + 1]) {
                double t = (eps - this.knots[i]) / (this.knots[i + 1] - this.knots[i]);
                return (1 - t) * this.values[i][0] + t * this.values[i + 1][0];
            }
        }
        // Reached for a NaN x, since every comparison above is false.
        return 0;
    }

    @Override
    public final void evaluateAll(double x, double[] out) {
        int n = this.knots.length;
        int dim = this.values[0].length;
        if (x <= this.knots[0]) {
            this.derivativeAt(this.knots[0], slopes);
            for (int j = 0; j < dim; ++j)
                out[j] = this.values[0][j] + (x - this.knots[0]) * slopes[j];
            return;
        }
        if (x >= this.knots[n - 1]) {
            this.derivativeAt(this.knots[n - 1], slopes);
            for (int j = 0; j < dim; ++j)
                out[j] = this.values[n - 1][j] + (x - this.knots[n - 1]) * slopes[j];
            return;
        }
        for (int i = 0; i < n - 1; ++i) {
            // An exact knot match copies that row; the t=0 interpolation just below then writes
            // the same values and returns.
            if (x == this.knots[i])
                for (int j = 0; j < dim; ++j)
                    out[j] = this.values[i][j];
            if (x < this.knots[i + 1]) {
                double t = (x - this.knots[i]) / (this.knots[i + 1] - this.knots[i]);
                for (int j = 0; j < dim; ++j)
                    out[j] = (1 - t) * this.values[i][j] + t * this.values[i + 1][j];
                return;
            }
        }
    }

    @Override
    public final void derivativeAt(double x, double[] out) {
        int n = this.knots.length;
        int dim = this.values[0].length;
        double xc = x;
        if (xc <= this.knots[0]) xc = this.knots[0];
        else if (xc >= this.knots[n - 1]) xc = this.knots[n - 1];
        for (int i = 0; i < n - 1; ++i) {
            if (xc <= this.knots[i + 1]) {
                double dt = this.knots[i + 1] - this.knots[i];
                for (int j = 0; j < dim; ++j)
                    out[j] = (this.values[i + 1][j] - this.values[i][j]) / dt;
                return;
            }
        }
    }

    @Override
    public final void evaluateFloats(double x, float[] out) {
        int n = this.knots.length;
        int dim = this.values[0].length;
        double eps = x;
        if (eps <= this.knots[0]) {
            int j = 0;
            this.derivativeAt(knots[0], slopes);
            while (j < dim) {
                // j is incremented inside slopes[j++] only after out[j] and values[0][j] have been
                // read with the same j, so each column uses its own slope.
                out[j] = (float)(this.values[0][j] + (x - knots[0]) * slopes[j++]);
            }
            return;
        }
        if (eps >= this.knots[n - 1]) {
            int j = 0;
            this.derivativeAt(knots[n - 1], slopes);
            while (j < dim) {
                out[j] = (float)(this.values[n - 1][j] + (x - knots[n - 1]) * slopes[j++]);
            }
            return;
        }
        for (int i = 0; i < n - 1; ++i) {
            if (eps == this.knots[i]) {
                int j = 0;
                while (j < dim) {
                    out[j] = (float)this.values[i][j++];
                }
            }
            if (eps < this.knots[i + 1]) {
                double t = (eps - this.knots[i]) / (this.knots[i + 1] - this.knots[i]);
                for (int j = 0; j < dim; ++j)
                    out[j] = (float)((1 - t) * this.values[i][j] + t * this.values[i + 1][j]);
                return;
            }
        }
    }

    @Override
    public final double[] getKnots() {
        // Returns the stored array itself, so a caller's changes alter the curve.
        return this.knots;
    }
}
