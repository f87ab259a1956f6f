/*
 * Keeps the state of a suspended applyIconPack call on the owner, and re-enters that call with
 * itself when resumed.
 */
package app.launcher;

public final class ContinuationState4 extends ContinuationBase {
	public Object input;
	public int state;
	public SyncScope provider;
	public Object value;
	public Object data;
	public IconPackApplier source;

	public final IconPackApplier owner;

	public ContinuationState4(final IconPackApplier owner, final Continuation2 completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object $result) {
		this.input = $result;
		// Sets the sign bit of state and keeps its lower bits.
		this.state |= Integer.MIN_VALUE;//-2147483648
		// The other arguments are null; this object is passed as the last argument.
		return this.owner.applyIconPack(null, null, null, this);
	}
}
