/*
 * Supplies the Context held by a ContextHolder as a javax.inject Provider, passing it to
 * ContextBuilders.ensureContext before each return.
 */
package app.launcher;

import android.content.Context;

import javax.inject.Provider;

public final class ContextProvider3 implements Provider {
	public final ContextHolder contextHolder;

	public ContextProvider3(ContextHolder holder) {
		this.contextHolder = holder;
	}

	@Override
	public final Object get() {
		Context context = this.contextHolder.context;
		ContextBuilders.ensureContext(context);
		return context;
	}
}
