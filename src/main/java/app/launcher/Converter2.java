package app.launcher;

import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.config.ExpressionConfiguration;

/**
 * Converts values it {@link #accepts accepts} into an {@link EvaluationValue}.
 */
public interface Converter2 {
    EvaluationValue convert(Object value, ExpressionConfiguration context);

    boolean accepts(Object value);
}
