package app.launcher;

import com.ezylang.evalex.data.EvaluationValue;

import com.ezylang.evalex.EvaluationException;
import com.ezylang.evalex.functions.FunctionParameter;

import java.math.BigDecimal;

/** The calculator's ASIN: the arc sine of a value in [-1, 1], in degrees (ArcSineFunction gives radians). */
@FunctionParameter(name = "value")
public final class ArcSineFunction2 extends Expression {

	public static final BigDecimal MINUS_ONE = BigDecimal.valueOf(-1);

	@Override
	public EvaluationValue evaluate(com.ezylang.evalex.Expression parser, com.ezylang.evalex.parser.Token token, EvaluationValue... parameterValues) throws EvaluationException {
		BigDecimal value = parameterValues[0].getNumberValue();
		if (value.compareTo(BigDecimal.ONE) > 0) {
			throw new EvaluationException(token, "Illegal asin(x) for x > 1: x = " + value);
		} else if (value.compareTo(MINUS_ONE) < 0) {
			throw new EvaluationException(token, "Illegal asin(x) for x < -1: x = " + value);
		}
		return parser.convertDoubleValue(Math.toDegrees(Math.asin(value.doubleValue())));
	}
}
