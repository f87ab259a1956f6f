package app.launcher;

import com.ezylang.evalex.EvaluationException;
import com.ezylang.evalex.config.ExpressionConfiguration;
import com.ezylang.evalex.config.MapBasedFunctionDictionary;
import com.ezylang.evalex.data.DataAccessorIfc;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.functions.FunctionIfc;
import com.ezylang.evalex.parser.ParseException;

import java.util.Iterator;
import java.util.Map;

/**
 * One calculator input ({@link #text}) read with the calculator's {@link ExpressionContext}: {@link #parse}
 * parses and evaluates it with EvalEx, on the context's operators, functions, math context, constants,
 * variable store, time zone, date formats and value converter.
 */
public final class CalculatorExpression {
    public final String text;
    public final ExpressionContext context;

    public CalculatorExpression(String text, ExpressionContext context) {
        this.text = text;
        this.context = context;
    }

    public final EvaluationValue parse() throws EvaluationException, ParseException {
        return new com.ezylang.evalex.Expression(this.text, toConfiguration(this.context)).evaluate();
    }

    /** The EvalEx configuration that the calculator's context describes; its two flags are the array and structure switches. */
    public static ExpressionConfiguration toConfiguration(final ExpressionContext context) {
        MapBasedFunctionDictionary functions = new MapBasedFunctionDictionary();
        Iterator iterator = context.formatter.entries.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            functions.addFunction((String) entry.getKey(), (FunctionIfc) entry.getValue());
        }
        return ExpressionConfiguration.builder()
                .operatorDictionary(context.resolver)
                .functionDictionary(functions)
                .mathContext(context.mathContext)
                .dataAccessorSupplier(() -> new VariableStore((SuppliedItem) context.clockSupplier.get()))
                .defaultConstants(context.constants)
                .arraysAllowed(context.strictMode)
                .structuresAllowed(context.allowNegative)
                .zoneId(context.zone)
                .dateTimeFormatters(context.dateFormats)
                .evaluationValueConverter(context.callback)
                .build();
    }

    /** An expression's variables, kept in the context's {@link SuppliedItem}. */
    public static final class VariableStore implements DataAccessorIfc {
        public final SuppliedItem store;

        public VariableStore(SuppliedItem store) {
            this.store = store;
        }

        @Override
        public EvaluationValue getData(String variable) {
            return (EvaluationValue) this.store.getData(variable);
        }

        @Override
        public void setData(String variable, EvaluationValue value) {
            this.store.setData(variable, value);
        }
    }
}
