/*
 * Script-callable log function that evaluates its arguments through the interpreter and forwards a
 * level, a message and up to three extra strings to the runtime's cacheStore, used as a LogSink.
 * It passes along the two flags fixed at construction, and every call returns Expression2.NULL.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LogFunction extends ScriptFunction {
    public final ScriptRuntime runtime;
    public final boolean includeDetails;
    public final boolean logError;

    public LogFunction(ScriptRuntime runtime, boolean includeDetails, boolean logError) {
        super("log");
        this.runtime = runtime;
        this.includeDetails = includeDetails;
        this.logError = logError;
    }

    @Override
    public final Expression2 call(Callee scriptInterpreter, List list) {
        Checks.checkArgs("log", 1, list);
        // Default level, used when only a message is given and when the first argument's number is
        // none of 2, 3, 5 or 6.
        int logLevel = 3;
        // With a single argument, that argument is the message, not a level, so it is logged at 3
        // with no extras.
        if (list.size() == 1) {
            ((LogSink) this.runtime.cacheStore).log(3, scriptInterpreter.evaluate((Expression2) list.get(0)).asString(), Collections.emptyList(), this.includeDetails, this.logError);
            return Expression2.NULL;
        }
        int level = Checks.toInt(scriptInterpreter.evaluate((Expression2) list.get(0)).asNumber());
        // Remaps the script level: 2 becomes 4, 3 becomes 1, 5 stays 5 and 6 becomes 2. Any other
        // value, such as 1 or 4, keeps 3.
        if (level == 2) {
            logLevel = 4;
        } else if (level == 3) {
            logLevel = 1;
        } else if (level == 5) {
            logLevel = 5;
        } else if (level == 6) {
            logLevel = 2;
        }
        String asString = scriptInterpreter.evaluate((Expression2) list.get(1)).asString();
        if (list.size() == 2) {
            ((LogSink) this.runtime.cacheStore).log(logLevel, asString, Collections.emptyList(), this.includeDetails, this.logError);
            return Expression2.NULL;
        }
        ArrayList arrayList = new ArrayList();
        // Extras are read from index 2 up to but not including min(size, 5), so there are at most
        // three. With seven arguments only indexes 2, 3 and 4 are evaluated, and the rest are
        // never evaluated.
        int min = Math.min(list.size(), 5);
        int i = 2;
        if (2 < min) {
            while (true) {
                int i2 = i + 1;
                Expression2 evaluate = scriptInterpreter.evaluate((Expression2) list.get(i));
                arrayList.add(evaluate.asString());
                if (i2 >= min) {
                    break;
                }
                i = i2;
            }
        }
        ((LogSink) this.runtime.cacheStore).log(logLevel, asString, arrayList, this.includeDetails, this.logError);
        return Expression2.NULL;
    }
}
