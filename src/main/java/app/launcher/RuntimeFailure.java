/*
 * Unchecked Android runtime exception type with only the default no-argument constructor.
 */
package app.launcher;

import android.util.AndroidRuntimeException;

public final class RuntimeFailure extends AndroidRuntimeException {
}
