package app.launcher;

import java.util.concurrent.Executor;

/**
 * Node of a linked list pairing a Runnable with the Executor it is bound to.
 */
public final class ExecutorNode {
	public static final ExecutorNode EMPTY = new ExecutorNode(null, null);
	public final Runnable runnable;
	public final Executor executor;
	public ExecutorNode next;

	public ExecutorNode(final Runnable runnable, final Executor executor) {
		this.runnable = runnable;
		this.executor = executor;
	}
}
