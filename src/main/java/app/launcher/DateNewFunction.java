package app.launcher;

import com.ezylang.evalex.functions.datetime.DateTimeNewFunction;

/**
 * The calculator's DT_DATE_NEW: a date-time from its parts (year, month, day, and optionally hour, minute,
 * second, nanosecond and zone) or from epoch milliseconds, as EvalEx's DateTimeNewFunction makes it.
 */
public final class DateNewFunction extends DelegatingFunction {

    public DateNewFunction() {
        super(new DateTimeNewFunction());
    }
}
