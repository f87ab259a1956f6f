package app.launcher;

/** The script interpreter as a built-in function sees it: it evaluates an argument expression to its value. */
public interface Callee {
    Expression2 evaluate(Expression2 expression);
}
