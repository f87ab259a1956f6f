/*
 * Gives each thread one lazily created SignalListener. The first current() call on a thread stores
 * a ThreadListener in the ThreadLocal, and later calls return that same object.
 */
package app.launcher;

public abstract class CurrentThreadHolder {
	public static final ThreadLocal threadLocal = new ThreadLocal();

	public static SignalListener current() {
		ThreadLocal local = threadLocal;
		Object value = local.get();
		SignalListener listener = (SignalListener)value;
		Object result = listener;
		if (listener == null) {
			ThreadListener created = new ThreadListener(Thread.currentThread());
			local.set(created);
			result = created;
		}

		return (SignalListener)result;
	}
}
