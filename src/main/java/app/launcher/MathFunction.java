package app.launcher;

import com.ezylang.evalex.functions.FunctionIfc;
import com.ezylang.evalex.functions.basic.AbsFunction;
import com.ezylang.evalex.functions.basic.CeilingFunction;
import com.ezylang.evalex.functions.basic.CoalesceFunction;
import com.ezylang.evalex.functions.basic.FactFunction;
import com.ezylang.evalex.functions.basic.FloorFunction;
import com.ezylang.evalex.functions.basic.IfFunction;
import com.ezylang.evalex.functions.basic.Log10Function;
import com.ezylang.evalex.functions.basic.LogFunction;
import com.ezylang.evalex.functions.basic.MaxFunction;
import com.ezylang.evalex.functions.basic.MinFunction;
import com.ezylang.evalex.functions.basic.NotFunction;
import com.ezylang.evalex.functions.basic.RandomFunction;
import com.ezylang.evalex.functions.basic.RoundFunction;
import com.ezylang.evalex.functions.basic.SqrtFunction;
import com.ezylang.evalex.functions.basic.SumFunction;
import com.ezylang.evalex.functions.datetime.DateTimeFormatFunction;
import com.ezylang.evalex.functions.datetime.DateTimeParseFunction;
import com.ezylang.evalex.functions.datetime.DateTimeToEpochFunction;
import com.ezylang.evalex.functions.datetime.DurationFromMillisFunction;
import com.ezylang.evalex.functions.datetime.DurationNewFunction;
import com.ezylang.evalex.functions.datetime.DurationParseFunction;
import com.ezylang.evalex.functions.datetime.DurationToMillisFunction;
import com.ezylang.evalex.functions.string.StringContains;
import com.ezylang.evalex.functions.string.StringLowerFunction;
import com.ezylang.evalex.functions.string.StringUpperFunction;
import com.ezylang.evalex.functions.trigonometric.AcosFunction;
import com.ezylang.evalex.functions.trigonometric.AcosHFunction;
import com.ezylang.evalex.functions.trigonometric.AcosRFunction;
import com.ezylang.evalex.functions.trigonometric.AcotFunction;
import com.ezylang.evalex.functions.trigonometric.AcotHFunction;

/**
 * The calculator's basic, date-time, string and some trigonometric functions, chosen by kind: each kind
 * works as EvalEx's own function of that name (parameters, checks and evaluation).
 */
public final class MathFunction extends DelegatingFunction {
    public final int kind;

    public MathFunction(int kind) {
        super(forKind(kind));
        this.kind = kind;
    }

    private static FunctionIfc forKind(int kind) {
        switch (kind) {
            case 0: return new AbsFunction();
            case 1: return new CeilingFunction();
            case 2: return new CoalesceFunction();
            case 3: return new FactFunction();
            case 4: return new FloorFunction();
            case 5: return new IfFunction();
            case 6: return new Log10Function();
            case 7: return new LogFunction();
            case 8: return new MaxFunction();
            case 9: return new MinFunction();
            case 10: return new NotFunction();
            case 11: return new RandomFunction();
            case 12: return new RoundFunction();
            case 13: return new SqrtFunction();
            case 14: return new SumFunction();
            case 15: return new DateTimeFormatFunction();
            case 16: return new DateTimeParseFunction();
            case 17: return new DateTimeToEpochFunction();
            case 18: return new DurationFromMillisFunction();
            case 19: return new DurationNewFunction();
            case 20: return new DurationParseFunction();
            case 21: return new DurationToMillisFunction();
            case 22: return new StringContains();
            case 23: return new StringLowerFunction();
            case 24: return new StringUpperFunction();
            case 25: return new AcosFunction();
            case 26: return new AcosHFunction();
            case 27: return new AcosRFunction();
            case 28: return new AcotFunction();
            default: return new AcotHFunction();
        }
    }
}
