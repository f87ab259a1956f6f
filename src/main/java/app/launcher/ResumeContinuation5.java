/*
 * Holds the suspended state of EmailLinkSignInHandler.sendLink between resumptions: the saved
 * fields, the label and the last result.
 */
package app.launcher;

public final class ResumeContinuation5 extends ContinuationBase {
	public EmailLinkSignInHandler owner;
	public LocationState context;
	public Object result;
	public int label;
	public final EmailLinkSignInHandler parent;

	public ResumeContinuation5(EmailLinkSignInHandler authHandler, Continuation2 completion) {
		super(completion);
		this.parent = authHandler;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Setting the sign bit of label before re-entering sendLink with this object lets sendLink
		// tell a resumption apart from a first call and continue from the saved label.
		this.label |= Integer.MIN_VALUE;
		return this.parent.sendLink(null, this);
	}
}
