package app.launcher;

import com.ezylang.evalex.functions.FunctionIfc;
import com.ezylang.evalex.functions.trigonometric.AcotRFunction;
import com.ezylang.evalex.functions.trigonometric.AsinHFunction;
import com.ezylang.evalex.functions.trigonometric.Atan2Function;
import com.ezylang.evalex.functions.trigonometric.Atan2RFunction;
import com.ezylang.evalex.functions.trigonometric.AtanFunction;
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
 * The calculator's trigonometric functions (degrees, radians and hyperbolic), chosen by kind: each kind
 * works as EvalEx's own function of that name (parameters, checks and evaluation).
 */
public final class TrigFunction extends DelegatingFunction {
    public final int kind;

    public TrigFunction(int kind) {
        super(forKind(kind));
        this.kind = kind;
    }

    private static FunctionIfc forKind(int kind) {
        switch (kind) {
            case 0: return new AcotRFunction();
            case 1: return new AsinHFunction();
            case 2: return new Atan2Function();
            case 3: return new Atan2RFunction();
            case 4: return new AtanFunction();
            case 5: return new AtanHFunction();
            case 6: return new AtanRFunction();
            case 7: return new CosFunction();
            case 8: return new CosHFunction();
            case 9: return new CosRFunction();
            case 10: return new CotFunction();
            case 11: return new CotHFunction();
            case 12: return new CotRFunction();
            case 13: return new CscFunction();
            case 14: return new CscHFunction();
            case 15: return new CscRFunction();
            case 16: return new DegFunction();
            case 17: return new RadFunction();
            case 18: return new SecFunction();
            case 19: return new SecHFunction();
            case 20: return new SecRFunction();
            case 21: return new SinFunction();
            case 22: return new SinHFunction();
            case 23: return new SinRFunction();
            case 24: return new TanFunction();
            case 25: return new TanHFunction();
            default: return new TanRFunction();
        }
    }
}
