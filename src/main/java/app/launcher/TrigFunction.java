package app.launcher;

import com.ezylang.evalex.EvaluationException;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.functions.FunctionIfc;
import com.ezylang.evalex.functions.FunctionParameterDefinition;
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
import com.ezylang.evalex.parser.Token;

import java.util.List;

/**
 * The calculator's trigonometric functions (degrees, radians and hyperbolic), chosen by kind: each kind
 * works as EvalEx's own function of that name (parameters, checks and evaluation).
 */
public final class TrigFunction extends Expression {
    public final int kind;
    public final FunctionIfc function;

    public TrigFunction(int kind) {
        this.kind = kind;
        switch (kind) {
            case 0: this.function = new AcotRFunction(); break;
            case 1: this.function = new AsinHFunction(); break;
            case 2: this.function = new Atan2Function(); break;
            case 3: this.function = new Atan2RFunction(); break;
            case 4: this.function = new AtanFunction(); break;
            case 5: this.function = new AtanHFunction(); break;
            case 6: this.function = new AtanRFunction(); break;
            case 7: this.function = new CosFunction(); break;
            case 8: this.function = new CosHFunction(); break;
            case 9: this.function = new CosRFunction(); break;
            case 10: this.function = new CotFunction(); break;
            case 11: this.function = new CotHFunction(); break;
            case 12: this.function = new CotRFunction(); break;
            case 13: this.function = new CscFunction(); break;
            case 14: this.function = new CscHFunction(); break;
            case 15: this.function = new CscRFunction(); break;
            case 16: this.function = new DegFunction(); break;
            case 17: this.function = new RadFunction(); break;
            case 18: this.function = new SecFunction(); break;
            case 19: this.function = new SecHFunction(); break;
            case 20: this.function = new SecRFunction(); break;
            case 21: this.function = new SinFunction(); break;
            case 22: this.function = new SinHFunction(); break;
            case 23: this.function = new SinRFunction(); break;
            case 24: this.function = new TanFunction(); break;
            case 25: this.function = new TanHFunction(); break;
            default: this.function = new TanRFunction(); break;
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
