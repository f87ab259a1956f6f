package app.launcher;

import com.ezylang.evalex.EvaluationException;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.functions.FunctionIfc;
import com.ezylang.evalex.functions.FunctionParameterDefinition;
import com.ezylang.evalex.parser.Token;

import java.util.List;

/**
 * A function of the calculator's expression language that runs one of EvalEx's own functions: its
 * parameters, checks and result are those of {@link #function}.
 */
public abstract class LibraryFunction extends Expression {
    public final FunctionIfc function;

    protected LibraryFunction(FunctionIfc function) {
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
    public boolean isParameterLazy(int parameterIndex) {
        return this.function.isParameterLazy(parameterIndex);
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
