package app.launcher;

import com.ezylang.evalex.functions.FunctionIfc;
import com.ezylang.evalex.functions.trigonometric.AcotRFunction;
import com.ezylang.evalex.functions.trigonometric.AsinHFunction;
import com.ezylang.evalex.functions.trigonometric.AtanFunction;
import com.ezylang.evalex.functions.trigonometric.Atan2Function;
import com.ezylang.evalex.functions.trigonometric.Atan2RFunction;
import com.ezylang.evalex.functions.trigonometric.AtanHFunction;
import com.ezylang.evalex.functions.trigonometric.AtanRFunction;
import com.ezylang.evalex.functions.trigonometric.CosFunction;
import com.ezylang.evalex.functions.trigonometric.CosHFunction;
import com.ezylang.evalex.functions.trigonometric.CosRFunction;
import com.ezylang.evalex.functions.trigonometric.CotFunction;
import com.ezylang.evalex.functions.trigonometric.CotHFunction;
import com.ezylang.evalex.functions.trigonometric.CotRFunction;
import com.ezylang.evalex.functions.trigonometric.CscFunction;
import com.ezylang.evalex.functions.trigonometric.CscHFunction;
import com.ezylang.evalex.functions.trigonometric.CscRFunction;
import com.ezylang.evalex.functions.trigonometric.DegFunction;
import com.ezylang.evalex.functions.trigonometric.RadFunction;
import com.ezylang.evalex.functions.trigonometric.SecFunction;
import com.ezylang.evalex.functions.trigonometric.SecHFunction;
import com.ezylang.evalex.functions.trigonometric.SecRFunction;
import com.ezylang.evalex.functions.trigonometric.SinFunction;
import com.ezylang.evalex.functions.trigonometric.SinHFunction;
import com.ezylang.evalex.functions.trigonometric.SinRFunction;
import com.ezylang.evalex.functions.trigonometric.TanFunction;
import com.ezylang.evalex.functions.trigonometric.TanHFunction;
import com.ezylang.evalex.functions.trigonometric.TanRFunction;

/**
 * The calculator's other trigonometric functions, by kind (as {@link ExpressionCalculator} files them):
 * 0 ACOTR, 1 ASINH, 2 ATAN2, 3 ATAN2R, 4 ATAN, 5 ATANH, 6 ATANR, 7 COS, 8 COSH, 9 COSR, 10 COT, 11 COTH, 12 COTR, 13 CSC, 14 CSCH, 15 CSCR, 16 DEG, 17 RAD, 18 SEC, 19 SECH, 20 SECR, 21 SIN, 22 SINH, 23 SINR, 24 TAN, 25 TANH, 26 TANR. Each runs EvalEx's function of that name (the R forms take or give radians).
 */
public final class TrigFunction extends LibraryFunction {
    public final int kind;

    public TrigFunction(int kind) {
        super(create(kind));
        this.kind = kind;
    }

    public static FunctionIfc create(int kind) {
        switch (kind) {
            case 0:
                return new AcotRFunction();
            case 1:
                return new AsinHFunction();
            case 2:
                return new Atan2Function();
            case 3:
                return new Atan2RFunction();
            case 4:
                return new AtanFunction();
            case 5:
                return new AtanHFunction();
            case 6:
                return new AtanRFunction();
            case 7:
                return new CosFunction();
            case 8:
                return new CosHFunction();
            case 9:
                return new CosRFunction();
            case 10:
                return new CotFunction();
            case 11:
                return new CotHFunction();
            case 12:
                return new CotRFunction();
            case 13:
                return new CscFunction();
            case 14:
                return new CscHFunction();
            case 15:
                return new CscRFunction();
            case 16:
                return new DegFunction();
            case 17:
                return new RadFunction();
            case 18:
                return new SecFunction();
            case 19:
                return new SecHFunction();
            case 20:
                return new SecRFunction();
            case 21:
                return new SinFunction();
            case 22:
                return new SinHFunction();
            case 23:
                return new SinRFunction();
            case 24:
                return new TanFunction();
            case 25:
                return new TanHFunction();
            case 26:
                return new TanRFunction();
            default:
                throw new IllegalArgumentException("No trigonometric function of kind " + kind);
        }
    }
}
