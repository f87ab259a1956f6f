package app.launcher;

import com.ezylang.evalex.EvaluationException;
import com.ezylang.evalex.config.ExpressionConfiguration;
import com.ezylang.evalex.config.FunctionDictionaryIfc;
import com.ezylang.evalex.data.DataAccessorIfc;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.functions.FunctionIfc;
import com.ezylang.evalex.parser.ParseException;

import java.util.List;
import java.util.Map;

/**
 * Parses and evaluates one calculator expression with the calculator's settings ({@link ExpressionContext}:
 * its operators, functions, number precision, constants, zone and date formats).
 */
public final class ExpressionParser {
    public final String expression;
    public final ExpressionContext context;

    public ExpressionParser(String expression, ExpressionContext context) {
        this.expression = expression;
        this.context = context;
    }

    /** The value of the expression; fails on a syntax error or an illegal evaluation. */
    public final EvaluationValue parse() throws ParseException, EvaluationException {
        final CaseInsensitiveIndex functions = this.context.formatter;
        FunctionDictionaryIfc functionDictionary = new FunctionDictionaryIfc() {
            @Override
            public void addFunction(String name, FunctionIfc function) {
                functions.entries.put(name, function);
            }

            @Override
            public FunctionIfc getFunction(String name) {
                return (FunctionIfc) functions.entries.get(name);
            }
        };
        ExpressionConfiguration configuration = ExpressionConfiguration.builder()
                .operatorDictionary(this.context.resolver)
                .functionDictionary(functionDictionary)
                .mathContext(this.context.mathContext)
                .dataAccessorSupplier(this::newVariableStore)
                .defaultConstants((Map<String, EvaluationValue>) this.context.constants)
                .arraysAllowed(this.context.strictMode)
                .structuresAllowed(this.context.allowNegative)
                .zoneId(this.context.zone)
                .dateTimeFormatters((List) this.context.dateFormats)
                .evaluationValueConverter(this.context.callback)
                .build();
        return new com.ezylang.evalex.Expression(this.expression, configuration).evaluate();
    }

    /** A fresh variable store of the context's supplier, as EvalEx reads and writes variables. */
    private DataAccessorIfc newVariableStore() {
        final SuppliedItem store = (SuppliedItem) this.context.clockSupplier.get();
        return new DataAccessorIfc() {
            @Override
            public EvaluationValue getData(String variable) {
                return (EvaluationValue) store.getData(variable);
            }

            @Override
            public void setData(String variable, EvaluationValue value) {
                store.setData(variable, value);
            }
        };
    }
}
