/*
 * Maps a number x to x^1.5 times 2.5 and returns the result as a boxed Double.
 */
package app.launcher;

import kotlin.jvm.functions.Function1;

public final class PowerFunction extends LambdaBase implements Function1 {
    public final double exponent;

    public PowerFunction() {
        super(1);
        this.exponent = 1.5;
    }

    @Override
    public final Object invoke(Object obj) {
        double d = ((Number) obj).doubleValue();
        double d2 = this.exponent;
        // For x = 4: 4^1.5 = 8, times (1 + 1.5) gives 20.0; a negative x gives NaN from Math.pow.
        return Double.valueOf(Math.pow(d, d2) * (1.0d + d2));
    }
}
