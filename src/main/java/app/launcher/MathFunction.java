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
 * The calculator's basic, date-time, string and first inverse trigonometric functions, by kind (as
 * {@link ExpressionCalculator} files them): 0 ABS, 1 CEILING, 2 COALESCE, 3 FACT, 4 FLOOR, 5 IF, 6 LOG10,
 * 7 LOG, 8 MAX, 9 MIN, 10 NOT, 11 RANDOM, 12 ROUND, 13 SQRT, 14 SUM, 15 DT_DATE_FORMAT, 16 DT_DATE_PARSE,
 * 17 DT_DATE_TO_EPOCH, 18 DT_DURATION_FROM_MILLIS, 19 DT_DURATION_NEW, 20 DT_DURATION_PARSE,
 * 21 DT_DURATION_TO_MILLIS, 22 STR_CONTAINS, 23 STR_LOWER, 24 STR_UPPER, 25 ACOS, 26 ACOSH, 27 ACOSR,
 * 28 ACOT, 29 ACOTH. Each runs EvalEx's function of that name.
 */
public final class MathFunction extends LibraryFunction {
    public final int kind;

    public MathFunction(int kind) {
        super(create(kind));
        this.kind = kind;
    }

    public static FunctionIfc create(int kind) {
        switch (kind) {
            case 0:
                return new AbsFunction();
            case 1:
                return new CeilingFunction();
            case 2:
                return new CoalesceFunction();
            case 3:
                return new FactFunction();
            case 4:
                return new FloorFunction();
            case 5:
                return new IfFunction();
            case 6:
                return new Log10Function();
            case 7:
                return new LogFunction();
            case 8:
                return new MaxFunction();
            case 9:
                return new MinFunction();
            case 10:
                return new NotFunction();
            case 11:
                return new RandomFunction();
            case 12:
                return new RoundFunction();
            case 13:
                return new SqrtFunction();
            case 14:
                return new SumFunction();
            case 15:
                return new DateTimeFormatFunction();
            case 16:
                return new DateTimeParseFunction();
            case 17:
                return new DateTimeToEpochFunction();
            case 18:
                return new DurationFromMillisFunction();
            case 19:
                return new DurationNewFunction();
            case 20:
                return new DurationParseFunction();
            case 21:
                return new DurationToMillisFunction();
            case 22:
                return new StringContains();
            case 23:
                return new StringLowerFunction();
            case 24:
                return new StringUpperFunction();
            case 25:
                return new AcosFunction();
            case 26:
                return new AcosHFunction();
            case 27:
                return new AcosRFunction();
            case 28:
                return new AcotFunction();
            case 29:
                return new AcotHFunction();
            default:
                throw new IllegalArgumentException("No calculator function of kind " + kind);
        }
    }
}
