package app.launcher;

public abstract class JsonPoolConfig {
	public static final int poolSize;

	static {
		Object result;
		try {
			int state = CompletionState.state;
			result = IntParser.parse(System.getProperty("kotlinx.serialization.json.pool.size"));
		} catch (Throwable e) {
			int state = CompletionState.state;
			result = new FailureMarker(e);
		}
		Integer size;
		if (result instanceof FailureMarker) {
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
