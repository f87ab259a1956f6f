/*
 * Sets the pool size once, at class load, from the kotlinx.serialization.json.pool.size system
 * property, or to 2097152 otherwise.
 */
package app.launcher;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

public abstract class JsonPoolConfig {
	public static final int poolSize;

	static {
		Object result;
		try {
			Result.Companion state = Result.Companion;
			// A missing or non-numeric property yields null, and a throwable is caught as a
			// failure; both cases fall through to the default.
			result = StringsKt.toIntOrNull(System.getProperty("kotlinx.serialization.json.pool.size"));
		} catch (Throwable e) {
			Result.Companion state = Result.Companion;
			result = ResultKt.createFailure(e);
		}
		Integer size;
		if (result instanceof Result.Failure) {
			size = null;
		} else {
			size = (Integer)result;
		}

		if (size != null) {
			poolSize = (Integer)size;
		} else {
			poolSize = 2097152;
		}

	}
}
