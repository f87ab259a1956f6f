package app.launcher;

import com.ezylang.evalex.functions.AbstractFunction;

/**
 * A function of the calculator's expression language: the project's name for EvalEx's function base
 * (AbstractFunction), filed by name in the calculator's function index (CaseInsensitiveIndex).
 */
public abstract class Expression extends AbstractFunction {
}
