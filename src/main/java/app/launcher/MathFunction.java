package app.launcher;

import com.ezylang.evalex.EvaluationException;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.functions.FunctionIfc;
import com.ezylang.evalex.functions.FunctionParameterDefinition;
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
import com.ezylang.evalex.parser.Token;

import java.util.List;

/**
 * The calculator's basic, date-time, string and some trigonometric functions, chosen by kind: each kind
 * works as EvalEx's own function of that name (parameters, checks and evaluation).
 */
public final class MathFunction extends Expression {
    public final int kind;
    public final FunctionIfc function;

    public MathFunction(int kind) {
        this.kind = kind;
        switch (kind) {
            case 0: this.function = new AbsFunction(); break;
            case 1: this.function = new CeilingFunction(); break;
            case 2: this.function = new CoalesceFunction(); break;
            case 3: this.function = new FactFunction(); break;
            case 4: this.function = new FloorFunction(); break;
            case 5: this.function = new IfFunction(); break;
            case 6: this.function = new Log10Function(); break;
            case 7: this.function = new LogFunction(); break;
            case 8: this.function = new MaxFunction(); break;
            case 9: this.function = new MinFunction(); break;
            case 10: this.function = new NotFunction(); break;
            case 11: this.function = new RandomFunction(); break;
            case 12: this.function = new RoundFunction(); break;
            case 13: this.function = new SqrtFunction(); break;
            case 14: this.function = new SumFunction(); break;
            case 15: this.function = new DateTimeFormatFunction(); break;
            case 16: this.function = new DateTimeParseFunction(); break;
            case 17: this.function = new DateTimeToEpochFunction(); break;
            case 18: this.function = new DurationFromMillisFunction(); break;
            case 19: this.function = new DurationNewFunction(); break;
            case 20: this.function = new DurationParseFunction(); break;
            case 21: this.function = new DurationToMillisFunction(); break;
            case 22: this.function = new StringContains(); break;
            case 23: this.function = new StringLowerFunction(); break;
            case 24: this.function = new StringUpperFunction(); break;
            case 25: this.function = new AcosFunction(); break;
            case 26: this.function = new AcosHFunction(); break;
            case 27: this.function = new AcosRFunction(); break;
            case 28: this.function = new AcotFunction(); break;
            default: this.function = new AcotHFunction(); break;
        }
    }

    @Override
    public List<FunctionParameterDefinition> getFunctionParameterDefinitions() {
        return this.function.getFunctionParameterDefinitions();
    }

    @Override
    public boolean hasVarArgs() {
        return this.function.hasVarArgs();
    }

    @Override
    public boolean isParameterLazy(int index) {
        return this.function.isParameterLazy(index);
    }

    @Override
    public void validatePreEvaluation(Token token, EvaluationValue... parameterValues) throws EvaluationException {
        this.function.validatePreEvaluation(token, parameterValues);
    }

    @Override
    public EvaluationValue evaluate(com.ezylang.evalex.Expression expression, Token token, EvaluationValue... parameterValues)
            throws EvaluationException {
        return this.function.evaluate(expression, token, parameterValues);
    }
}
