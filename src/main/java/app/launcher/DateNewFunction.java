package app.launcher;

import com.ezylang.evalex.functions.datetime.DateTimeNewFunction;

/** The calculator's DT_DATE_NEW: builds a date-time from its parts or from epoch milliseconds, EvalEx's own. */
public final class DateNewFunction extends LibraryFunction {
    public DateNewFunction() {
        super(new DateTimeNewFunction());
    }
}
