package app.launcher;

import com.ezylang.evalex.data.EvaluationValue;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.function.Supplier;

public final class ExpressionContext {
    public static final MathContext MATH_CONTEXT;
    public final OperatorGroup resolver;
    public final CaseInsensitiveIndex formatter;
    public final MathContext mathContext;
    public final Supplier clockSupplier;
    public final Map constants;
    public final boolean strictMode;
    public final boolean allowNegative;
    public final ZoneId zone;
    public final List dateFormats;
    public final UserFunctionSet callback;
    public static final ArrayList DATE_FORMATS;

    static {
        Collections.unmodifiableMap(createConstants());
        MATH_CONTEXT = new MathContext(68, RoundingMode.HALF_EVEN);
        DateTimeFormatter createFormatter = TimeZoneUtil.createFormatter();
        DateTimeFormatter isoDate = DateTimeFormatter.ISO_DATE;
        DateTimeFormatter isoLocalDateTime = DateTimeFormatter.ISO_LOCAL_DATE_TIME;
        DateTimeFormatter createLocalFormatter = TimeZoneUtil.createLocalFormatter();
        DateTimeFormatter rfc1123DateTime = DateTimeFormatter.RFC_1123_DATE_TIME;
        Object[] formatters = new Object[]{createFormatter, isoDate, isoLocalDateTime, createLocalFormatter, rfc1123DateTime};
        ArrayList list = new ArrayList(5);
        for (int i = 0; i < 5; i++) {
            Object item = formatters[i];
            Objects.requireNonNull(item);
            list.add(item);
        }
        DATE_FORMATS = new ArrayList(Collections.unmodifiableList(list));
    }

    public ExpressionContext(OperatorGroup resolver, CaseInsensitiveIndex formatter, MathContext mathContext, NewInstanceSupplier clockSupplier, TreeMap constants, boolean strictMode, boolean allowNegative, ZoneId zone, ArrayList dateFormats, DefaultUserFunctionSet callback) {
        this.resolver = resolver;
        this.formatter = formatter;
        this.mathContext = mathContext;
        this.clockSupplier = clockSupplier;
        this.constants = constants;
        this.strictMode = strictMode;
        this.allowNegative = allowNegative;
        this.zone = zone;
        this.dateFormats = dateFormats;
        this.callback = callback;
    }

    public static TreeMap createConstants() {
        TreeMap treeMap = new TreeMap(String.CASE_INSENSITIVE_ORDER);
        treeMap.put("TRUE", new EvaluationValue(Boolean.TRUE, 3));
        treeMap.put("FALSE", new EvaluationValue(Boolean.FALSE, 3));
        treeMap.put("PI", EvaluationValue.of(new BigDecimal("3.1415926535897932384626433832795028841971693993751058209749445923078164062862089986280348253421170679")));
        treeMap.put("E", EvaluationValue.of(new BigDecimal("2.71828182845904523536028747135266249775724709369995957496696762772407663")));
        treeMap.put("NULL", new EvaluationValue(null, 9));
        treeMap.put("DT_FORMAT_ISO_DATE_TIME", new EvaluationValue("yyyy-MM-dd'T'HH:mm:ss[.SSS][XXX]['['VV']']", 1));
        treeMap.put("DT_FORMAT_LOCAL_DATE_TIME", new EvaluationValue("yyyy-MM-dd'T'HH:mm:ss[.SSS]", 1));
        treeMap.put("DT_FORMAT_LOCAL_DATE", new EvaluationValue("yyyy-MM-dd", 1));
        return treeMap;
    }
}
