package app.launcher;

/**
 * Converts values it {@link #accepts accepts} into an {@link EvaluationResult}.
 */
public interface Converter2 {
    EvaluationResult convert(Object value, ExpressionContext context);

    boolean accepts(Object value);
}
