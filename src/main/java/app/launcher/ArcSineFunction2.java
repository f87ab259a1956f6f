package app.launcher;

import com.ezylang.evalex.functions.trigonometric.AsinFunction;

/** The calculator's ASIN: the arc sine in degrees, EvalEx's own (ASINR, in radians, is {@link ArcSineFunction}). */
public final class ArcSineFunction2 extends LibraryFunction {
    public ArcSineFunction2() {
        super(new AsinFunction());
    }
}
