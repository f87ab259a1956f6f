package app.launcher;

import com.ezylang.evalex.EvaluationException;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.functions.FunctionParameterDefinition;
import com.ezylang.evalex.functions.datetime.DateTimeNewFunction;
import com.ezylang.evalex.parser.Token;

import java.util.List;

/**
 * The calculator's DT_DATE_NEW: a date-time from its parts (year, month, day, and optionally hour, minute,
 * second, nanosecond and zone) or from epoch milliseconds, as EvalEx's DateTimeNewFunction makes it.
 */
public final class DateNewFunction extends Expression {
    public final DateTimeNewFunction function = new DateTimeNewFunction();

    @Override
    public List<FunctionParameterDefinition> getFunctionParameterDefinitions() {
        return this.function.getFunctionParameterDefinitions();
    }

    @Override
    public boolean hasVarArgs() {
        return this.function.hasVarArgs();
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
