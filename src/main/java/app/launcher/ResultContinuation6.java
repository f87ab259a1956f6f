/*
 * Holds the suspended state of resolveShortcutItem. invokeSuspend stores the result, sets the top
 * bit of state, and calls that method again with itself as the continuation.
 */
package app.launcher;

public final class ResultContinuation6 extends ContinuationBase {
	public final ItemRepositoryImpl functionOwner;
	public Object result;
	public int state;
	public ChangeEvent owner;

	public ResultContinuation6(ItemRepositoryImpl repository, Continuation2 continuation) {
		super(continuation);
		this.functionOwner = repository;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		state |= 0x80000000;
		return functionOwner.resolveShortcutItem(null, null, this);
	}
}
