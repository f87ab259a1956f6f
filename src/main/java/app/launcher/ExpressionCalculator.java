/*
 * Evaluates a text string as an EvalEx-style expression and returns the result as display text, or
 * null when the input cannot be evaluated. The constructor builds one reusable configuration: a
 * list of operator symbols and a list of function names, each paired with its implementation. Each
 * list is passed to DebugLogger.register along with an EntryDispatcher that wraps the
 * OperatorGroup or CaseInsensitiveIndex it belongs to. Both containers then go into a single
 * ExpressionContext. Each transform call parses its input against that shared context and turns
 * the value into text. Numbers go through one shared DecimalFormat, strings are returned as they
 * are, and booleans become localized resource strings.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.data.conversion.DefaultEvaluationValueConverter;

import android.content.Context;

import dralalio.launcher.R;

import com.ezylang.evalex.BaseException;
import com.ezylang.evalex.operators.arithmetic.InfixDivisionOperator;
import com.ezylang.evalex.operators.arithmetic.InfixMinusOperator;
import com.ezylang.evalex.operators.arithmetic.InfixModuloOperator;
import com.ezylang.evalex.operators.arithmetic.InfixMultiplicationOperator;
import com.ezylang.evalex.operators.arithmetic.InfixPlusOperator;
import com.ezylang.evalex.operators.arithmetic.InfixPowerOfOperator;
import com.ezylang.evalex.operators.arithmetic.PrefixMinusOperator;
import com.ezylang.evalex.operators.arithmetic.PrefixPlusOperator;
import com.ezylang.evalex.operators.booleans.InfixAndOperator;
import com.ezylang.evalex.operators.booleans.InfixEqualsOperator;
import com.ezylang.evalex.operators.booleans.InfixGreaterEqualsOperator;
import com.ezylang.evalex.operators.booleans.InfixGreaterOperator;
import com.ezylang.evalex.operators.booleans.InfixLessEqualsOperator;
import com.ezylang.evalex.operators.booleans.InfixLessOperator;
import com.ezylang.evalex.operators.booleans.InfixNotEqualsOperator;
import com.ezylang.evalex.operators.booleans.InfixOrOperator;
import com.ezylang.evalex.operators.booleans.PrefixNotOperator;

import java.text.DecimalFormat;
import java.util.AbstractMap;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

/**
 * A StringTransformer whose transform maps an input string to a result string. A null result means
 * the input was not a valid expression, or it produced a value type this class does not render.
 */
public final class ExpressionCalculator implements StringTransformer {
    /**
     * Used only to look up the localized true and false strings for boolean results.
     */
    public final Context context;
    /**
     * Built once in the constructor and reused by every transform call. Each call creates its own
     * ExpressionParser but shares this context.
     */
    public final ExpressionContext evaluator;
    public final DecimalFormat decimalFormat;

    /**
     * Fills the operator and function tables first, then builds the evaluator from them. The SIN
     * entry is overwritten and the number format is created after that.
     */
    public ExpressionCalculator(Context context) {
        this.context = context;

        // The array length must equal the number of entries assigned below. If an entry is added
        // without growing it, the assignment throws ArrayIndexOutOfBoundsException.
        Map.Entry[] operators = new Map.Entry[19];
        PrefixPlusOperator prefixPlus = new PrefixPlusOperator();
        // "+" and "-" each appear twice, once as a prefix and once as an infix operator. That
        // works because these are entries in a list, not keys in a map. For example, "-3" can
        // match the prefix entry, while "5-3" can match the infix one.
        operators[0] = new AbstractMap.SimpleImmutableEntry<>("+", prefixPlus);
        PrefixMinusOperator prefixMinus = new PrefixMinusOperator();
        operators[1] = new AbstractMap.SimpleImmutableEntry<>("-", prefixMinus);
        InfixPlusOperator infixPlus = new InfixPlusOperator();
        operators[2] = new AbstractMap.SimpleImmutableEntry<>("+", infixPlus);
        InfixMinusOperator infixMinus = new InfixMinusOperator();
        operators[3] = new AbstractMap.SimpleImmutableEntry<>("-", infixMinus);
        InfixMultiplicationOperator multiplication = new InfixMultiplicationOperator();
        operators[4] = new AbstractMap.SimpleImmutableEntry<>("*", multiplication);
        InfixDivisionOperator division = new InfixDivisionOperator();
        operators[5] = new AbstractMap.SimpleImmutableEntry<>("/", division);
        InfixPowerOfOperator powerOf = new InfixPowerOfOperator();
        operators[6] = new AbstractMap.SimpleImmutableEntry<>("^", powerOf);
        InfixModuloOperator modulo = new InfixModuloOperator();
        operators[7] = new AbstractMap.SimpleImmutableEntry<>("%", modulo);
        InfixEqualsOperator equals = new InfixEqualsOperator();
        // "=" and "==" each get their own InfixEqualsOperator instance, so both spellings compare
        // for equality. In the same way, "!=" and "<>" below both map to InfixNotEqualsOperator.
        operators[8] = new AbstractMap.SimpleImmutableEntry<>("=", equals);
        InfixEqualsOperator doubleEquals = new InfixEqualsOperator();
        operators[9] = new AbstractMap.SimpleImmutableEntry<>("==", doubleEquals);
        InfixNotEqualsOperator notEquals = new InfixNotEqualsOperator();
        operators[10] = new AbstractMap.SimpleImmutableEntry<>("!=", notEquals);
        InfixNotEqualsOperator angleNotEquals = new InfixNotEqualsOperator();
        operators[11] = new AbstractMap.SimpleImmutableEntry<>("<>", angleNotEquals);
        InfixGreaterOperator greater = new InfixGreaterOperator();
        operators[12] = new AbstractMap.SimpleImmutableEntry<>(">", greater);
        InfixGreaterEqualsOperator greaterEquals = new InfixGreaterEqualsOperator();
        operators[13] = new AbstractMap.SimpleImmutableEntry<>(">=", greaterEquals);
        InfixLessOperator less = new InfixLessOperator();
        operators[14] = new AbstractMap.SimpleImmutableEntry<>("<", less);
        InfixLessEqualsOperator lessEquals = new InfixLessEqualsOperator();
        operators[15] = new AbstractMap.SimpleImmutableEntry<>("<=", lessEquals);
        InfixAndOperator andOperator = new InfixAndOperator();
        operators[16] = new AbstractMap.SimpleImmutableEntry<>("&&", andOperator);
        InfixOrOperator orOperator = new InfixOrOperator();
        operators[17] = new AbstractMap.SimpleImmutableEntry<>("||", orOperator);
        PrefixNotOperator notOperator = new PrefixNotOperator();
        operators[18] = new AbstractMap.SimpleImmutableEntry<>("!", notOperator);
        OperatorGroup operatorGroup = new OperatorGroup();

        // Hands the operator entries, as a list, to DebugLogger.register with an EntryDispatcher
        // built from selector 1 and operatorGroup. The function list below uses selector 0 with
        // the function index.
        DebugLogger.register(DebugLogger.toList(operators), new EntryDispatcher(1, operatorGroup));

        // The length must match the 60 entries assigned below, for the same reason as the operator
        // array.
        Map.Entry[] functions = new Map.Entry[60];
        // The integer passed to MathFunction chooses which behaviour the instance has. It does not
        // follow the array position, so when reordering or inserting entries, each number must
        // stay with its name.
        MathFunction abs = new MathFunction(0);
        functions[0] = new AbstractMap.SimpleImmutableEntry<>("ABS", abs);
        MathFunction ceiling = new MathFunction(1);
        functions[1] = new AbstractMap.SimpleImmutableEntry<>("CEILING", ceiling);
        MathFunction coalesce = new MathFunction(2);
        functions[2] = new AbstractMap.SimpleImmutableEntry<>("COALESCE", coalesce);
        MathFunction fact = new MathFunction(3);
        functions[3] = new AbstractMap.SimpleImmutableEntry<>("FACT", fact);
        MathFunction floor = new MathFunction(4);
        functions[4] = new AbstractMap.SimpleImmutableEntry<>("FLOOR", floor);
        MathFunction ifFunction = new MathFunction(5);
        functions[5] = new AbstractMap.SimpleImmutableEntry<>("IF", ifFunction);
        // LOG gets selector 7 while LOG10 gets 6, the reverse of their array order. Swapping the
        // numbers would swap what the two names compute.
        MathFunction log = new MathFunction(7);
        functions[6] = new AbstractMap.SimpleImmutableEntry<>("LOG", log);
        MathFunction log10 = new MathFunction(6);
        functions[7] = new AbstractMap.SimpleImmutableEntry<>("LOG10", log10);
        MathFunction max = new MathFunction(8);
        functions[8] = new AbstractMap.SimpleImmutableEntry<>("MAX", max);
        MathFunction min = new MathFunction(9);
        functions[9] = new AbstractMap.SimpleImmutableEntry<>("MIN", min);
        MathFunction notFunction = new MathFunction(10);
        functions[10] = new AbstractMap.SimpleImmutableEntry<>("NOT", notFunction);
        MathFunction random = new MathFunction(11);
        functions[11] = new AbstractMap.SimpleImmutableEntry<>("RANDOM", random);
        MathFunction round = new MathFunction(12);
        functions[12] = new AbstractMap.SimpleImmutableEntry<>("ROUND", round);
        // SUM takes selector 14 and SQRT takes 13, again not matching array positions 13 and 14.
        MathFunction sum = new MathFunction(14);
        functions[13] = new AbstractMap.SimpleImmutableEntry<>("SUM", sum);
        MathFunction sqrt = new MathFunction(13);
        functions[14] = new AbstractMap.SimpleImmutableEntry<>("SQRT", sqrt);
        // ACOS through ACOTH use MathFunction with selectors 25–29, while ACOTR switches to
        // TrigFunction. The two classes number their selectors separately: MathFunction(25) here
        // is ACOS, but TrigFunction(25) below is TANH.
        MathFunction acos = new MathFunction(25);
        functions[15] = new AbstractMap.SimpleImmutableEntry<>("ACOS", acos);
        MathFunction acosh = new MathFunction(26);
        functions[16] = new AbstractMap.SimpleImmutableEntry<>("ACOSH", acosh);
        MathFunction acosr = new MathFunction(27);
        functions[17] = new AbstractMap.SimpleImmutableEntry<>("ACOSR", acosr);
        MathFunction acot = new MathFunction(28);
        functions[18] = new AbstractMap.SimpleImmutableEntry<>("ACOT", acot);
        MathFunction acoth = new MathFunction(29);
        functions[19] = new AbstractMap.SimpleImmutableEntry<>("ACOTH", acoth);
        TrigFunction acotr = new TrigFunction(0);
        functions[20] = new AbstractMap.SimpleImmutableEntry<>("ACOTR", acotr);
        // ASIN and ASINR use their own classes with no selector, unlike the surrounding
        // trigonometric names.
        ArcSineFunction2 asin = new ArcSineFunction2();
        functions[21] = new AbstractMap.SimpleImmutableEntry<>("ASIN", asin);
        TrigFunction asinh = new TrigFunction(1);
        functions[22] = new AbstractMap.SimpleImmutableEntry<>("ASINH", asinh);
        ArcSineFunction asinr = new ArcSineFunction();
        functions[23] = new AbstractMap.SimpleImmutableEntry<>("ASINR", asinr);
        TrigFunction atan = new TrigFunction(4);
        functions[24] = new AbstractMap.SimpleImmutableEntry<>("ATAN", atan);
        TrigFunction atan2 = new TrigFunction(2);
        functions[25] = new AbstractMap.SimpleImmutableEntry<>("ATAN2", atan2);
        TrigFunction atan2r = new TrigFunction(3);
        functions[26] = new AbstractMap.SimpleImmutableEntry<>("ATAN2R", atan2r);
        TrigFunction atanh = new TrigFunction(5);
        functions[27] = new AbstractMap.SimpleImmutableEntry<>("ATANH", atanh);
        TrigFunction atanr = new TrigFunction(6);
        functions[28] = new AbstractMap.SimpleImmutableEntry<>("ATANR", atanr);
        TrigFunction cos = new TrigFunction(7);
        functions[29] = new AbstractMap.SimpleImmutableEntry<>("COS", cos);
        TrigFunction cosh = new TrigFunction(8);
        functions[30] = new AbstractMap.SimpleImmutableEntry<>("COSH", cosh);
        TrigFunction cosr = new TrigFunction(9);
        functions[31] = new AbstractMap.SimpleImmutableEntry<>("COSR", cosr);
        TrigFunction cot = new TrigFunction(10);
        functions[32] = new AbstractMap.SimpleImmutableEntry<>("COT", cot);
        TrigFunction coth = new TrigFunction(11);
        functions[33] = new AbstractMap.SimpleImmutableEntry<>("COTH", coth);
        TrigFunction cotr = new TrigFunction(12);
        functions[34] = new AbstractMap.SimpleImmutableEntry<>("COTR", cotr);
        TrigFunction csc = new TrigFunction(13);
        functions[35] = new AbstractMap.SimpleImmutableEntry<>("CSC", csc);
        TrigFunction csch = new TrigFunction(14);
        functions[36] = new AbstractMap.SimpleImmutableEntry<>("CSCH", csch);
        TrigFunction cscr = new TrigFunction(15);
        functions[37] = new AbstractMap.SimpleImmutableEntry<>("CSCR", cscr);
        TrigFunction deg = new TrigFunction(16);
        functions[38] = new AbstractMap.SimpleImmutableEntry<>("DEG", deg);
        TrigFunction rad = new TrigFunction(17);
        functions[39] = new AbstractMap.SimpleImmutableEntry<>("RAD", rad);
        // SIN takes TrigFunction selector 21, but the constructor later replaces this SIN entry in
        // the function index.
        TrigFunction sin = new TrigFunction(21);
        functions[40] = new AbstractMap.SimpleImmutableEntry<>("SIN", sin);
        TrigFunction sinh = new TrigFunction(22);
        functions[41] = new AbstractMap.SimpleImmutableEntry<>("SINH", sinh);
        TrigFunction sinr = new TrigFunction(23);
        functions[42] = new AbstractMap.SimpleImmutableEntry<>("SINR", sinr);
        TrigFunction sec = new TrigFunction(18);
        functions[43] = new AbstractMap.SimpleImmutableEntry<>("SEC", sec);
        TrigFunction sech = new TrigFunction(19);
        functions[44] = new AbstractMap.SimpleImmutableEntry<>("SECH", sech);
        TrigFunction secr = new TrigFunction(20);
        functions[45] = new AbstractMap.SimpleImmutableEntry<>("SECR", secr);
        TrigFunction tan = new TrigFunction(24);
        functions[46] = new AbstractMap.SimpleImmutableEntry<>("TAN", tan);
        TrigFunction tanh = new TrigFunction(25);
        functions[47] = new AbstractMap.SimpleImmutableEntry<>("TANH", tanh);
        TrigFunction tanr = new TrigFunction(26);
        functions[48] = new AbstractMap.SimpleImmutableEntry<>("TANR", tanr);
        // The string functions reuse MathFunction with selectors 22–24, after the trigonometric
        // block.
        MathFunction strContains = new MathFunction(22);
        functions[49] = new AbstractMap.SimpleImmutableEntry<>("STR_CONTAINS", strContains);
        MathFunction strLower = new MathFunction(23);
        functions[50] = new AbstractMap.SimpleImmutableEntry<>("STR_LOWER", strLower);
        MathFunction strUpper = new MathFunction(24);
        functions[51] = new AbstractMap.SimpleImmutableEntry<>("STR_UPPER", strUpper);
        // DT_DATE_NEW is the only date or duration name with its own class. The other DT_ entries
        // are MathFunction selectors 15–21, which again do not follow array order; for example,
        // PARSE is 16 and FORMAT is 15.
        DateNewFunction dateNew = new DateNewFunction();
        functions[52] = new AbstractMap.SimpleImmutableEntry<>("DT_DATE_NEW", dateNew);
        MathFunction dateParse = new MathFunction(16);
        functions[53] = new AbstractMap.SimpleImmutableEntry<>("DT_DATE_PARSE", dateParse);
        MathFunction dateFormat = new MathFunction(15);
        functions[54] = new AbstractMap.SimpleImmutableEntry<>("DT_DATE_FORMAT", dateFormat);
        MathFunction dateToEpoch = new MathFunction(17);
        functions[55] = new AbstractMap.SimpleImmutableEntry<>("DT_DATE_TO_EPOCH", dateToEpoch);
        MathFunction durationNew = new MathFunction(19);
        functions[56] = new AbstractMap.SimpleImmutableEntry<>("DT_DURATION_NEW", durationNew);
        MathFunction durationFromMillis = new MathFunction(18);
        functions[57] = new AbstractMap.SimpleImmutableEntry<>("DT_DURATION_FROM_MILLIS", durationFromMillis);
        MathFunction durationToMillis = new MathFunction(21);
        functions[58] = new AbstractMap.SimpleImmutableEntry<>("DT_DURATION_TO_MILLIS", durationToMillis);
        MathFunction durationParse = new MathFunction(20);
        functions[59] = new AbstractMap.SimpleImmutableEntry<>("DT_DURATION_PARSE", durationParse);
        CaseInsensitiveIndex caseInsensitiveIndex = new CaseInsensitiveIndex();

        // Registers the function list the same way as the operators, but with selector 0 and the
        // function index instead of the operator group.
        DebugLogger.register(DebugLogger.toList(functions), new EntryDispatcher(0, caseInsensitiveIndex));

        // The evaluator receives the operator group and function index built above, the shared
        // MATH_CONTEXT and DATE_FORMATS from ExpressionContext, its default constants, the system
        // default time zone and EvalEx's default value converter. The two false flags are passed
        // as they stand.
        this.evaluator = new ExpressionContext(operatorGroup, caseInsensitiveIndex, ExpressionContext.MATH_CONTEXT, new NewInstanceSupplier(), ExpressionContext.createConstants(), false, false, TimeZoneUtil.systemDefault(), ExpressionContext.DATE_FORMATS, new DefaultEvaluationValueConverter());
        // Writes TrigFunction(23) directly into the index's entries map under SIN, replacing the
        // TrigFunction(21) value registered for SIN above. Selector 23 is the same one SINR uses.
        // This runs after the evaluator has been constructed.
        caseInsensitiveIndex.entries.put("SIN", new TrigFunction(23));
        // Shows at least one integer digit and at most five fraction digits, with trailing zeros
        // dropped and no grouping separator. For example, 2.5 prints "2.5", 4 prints "4", 0.5
        // prints "0.5" and 2/3 prints "0.66667". The decimal separator comes from the default
        // locale.
        this.decimalFormat = new DecimalFormat("#0.#####");
    }

    /**
     * Converts the input expression into result text. It returns null on a parse or evaluation
     * error and for value types other than number, string and boolean.
     */
    @Override
    public final String transform(String s) {
        EvaluationValue evaluationResult;
        try {
            // Parses and evaluates in one step against the shared evaluator.
            evaluationResult = new ExpressionParser(s, this.evaluator).parse();
        } catch (BaseException | NumberFormatException e) {
            // Both EvalEx errors and number parse failures end in null instead of propagating, so
            // a caller can pass any text and just check for null.
            return null;
        }
        // Numeric results are checked first and go through decimalFormat, so a result like 10/4
        // comes back as "2.5" rather than in plain BigDecimal form.
        if (evaluationResult.isNumberValue()) {
            return this.decimalFormat.format(evaluationResult.getNumberValue());
        } else if (evaluationResult.getDataType() == EvaluationValue.DataType.STRING) {
            // data type 1 holds a string value
            return evaluationResult.getStringValue();
        } else if (evaluationResult.getDataType() == EvaluationValue.DataType.BOOLEAN) {
            // data type 3 holds a boolean value
            Boolean value = evaluationResult.getBooleanValue();
            // Compares the boxed value with equality, not with a reference check or unboxing. The
            // two known values each map to a localized resource string instead of "true" or
            // "false".
            if (Intrinsics.areEqual(value, Boolean.TRUE)) {
                return this.context.getString(R.string.calculator_result_true);
            } else if (Intrinsics.areEqual(value, Boolean.FALSE)) {
                return this.context.getString(R.string.calculator_result_false);
            } else {
                // Only reached if the boolean value is neither TRUE nor FALSE, meaning it is null.
                // The error propagates, since it is not one of the exceptions caught above.
                throw new NoWhenBranchMatchedException();
            }
        }

        // Any other result type, such as dates, durations, arrays, structures or a null value,
        // produces no text.
        return null;
    }
}
