/*
 * Holds a value that failed a check and, when built, prepares a WindowStrictModeException whose
 * message ends with " value: " and the value. check uses the stored index to decide whether to
 * throw that exception or return null. chainWith returns the same object, so later conditions are
 * not evaluated and the first failure is kept.
 */
package app.launcher;

import androidx.window.core.WindowStrictModeException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

public final class FailedCheck extends ValueSpec {
    public final Object value;
    public final CheckLogger tag;
    public final int index;
    public final WindowStrictModeException violation;

    public FailedCheck(Object value, String verificationMode, String message, CheckLogger logger, int lockMode) {
        this.value = value;
        this.tag = logger;
        this.index = lockMode;
        WindowStrictModeException e = new WindowStrictModeException(message + " value: " + value);
        StackTraceElement[] stackTrace = e.getStackTrace();
        // Keeps only the last frames, dropping the two innermost ones.
        int outIndex = stackTrace.length - 2;
        if (outIndex < 0) {
            outIndex = 0;
        }
        List frames2;
        if (!(outIndex >= 0)) {
            throw new IllegalArgumentException(HashUtil.concatWithInt("Requested element count ", outIndex, " is less than zero.").toString());
        } else {
            if (outIndex == 0) {
                frames2 = EmptyItems.INSTANCE;
            } else {
                int size = stackTrace.length;
                if (outIndex >= size) {
                    frames2 = ArrayUtils2.asList(stackTrace);
                } else if (outIndex == 1) {
                    frames2 = Collections.singletonList(stackTrace[size - 1]);
                } else {
                    ArrayList list = new ArrayList(outIndex);
                    int i = size - outIndex;
                    while (i < size) {
                        list.add(stackTrace[i]);
                        i++;
                    }
                    frames2 = list;
                }
            }
        }
        e.setStackTrace((StackTraceElement[]) ((Collection) frames2).toArray(new StackTraceElement[0]));
        this.violation = e;
    }

    @Override
    public final Object check() {
        try {
            // Case 0 throws the prepared exception. Cases 1 and 2 finish without throwing and
            // return null.
            switch (ResultClassifier.classify(this.index)) {
                case 0:
                    throw this.violation;
                case 1:
                    Objects.toString(this.value);
                    this.tag.getClass();
                    break;
                case 2:
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            return null;
        } catch (Throwable thrown) {
            // The throwable is rethrown unchanged, without being wrapped and without a throws
            // clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final ValueSpec chainWith(String message, SingleArgFunction condition) {
        return this;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
