package app.launcher;

import com.ezylang.evalex.EvaluationException;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.functions.FunctionIfc;
import com.ezylang.evalex.functions.FunctionParameterDefinition;
import com.ezylang.evalex.parser.Token;

import java.util.List;

/**
 * A calculator function that works as one of EvalEx's own functions: its parameters, checks and
 * evaluation are those of {@link #function}.
 */
public abstract class DelegatingFunction extends Expression {
    public final FunctionIfc function;

    protected DelegatingFunction(FunctionIfc function) {
        this.function = function;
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
