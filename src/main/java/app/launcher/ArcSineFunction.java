package app.launcher;

import com.ezylang.evalex.data.EvaluationValue;

import com.ezylang.evalex.EvaluationException;

import java.math.BigDecimal;

public final class ArcSineFunction extends Expression {

	public static final BigDecimal MINUS_ONE = BigDecimal.valueOf(-1);

	@Override
	public EvaluationValue evaluate(ExpressionParser parser, Token token, EvaluationValue... parameterValues) throws EvaluationException {
		BigDecimal value = (parameterValues[0]).
				getNumberValue();
		if(value.compareTo(BigDecimal.ONE) > 0){
			throw new EvaluationException(token, "Illegal asinr(x) for x > 1: x = " + value);
		}else if(value.compareTo(MINUS_ONE) < 0){
			throw new EvaluationException(token, "Illegal asinr(x) for x < -1: x = " + value);
		}
		return parser.createNumber(
				Math.asin(
						parameterValues[0].getNumberValue().doubleValue()
				)
		);
	}
}
