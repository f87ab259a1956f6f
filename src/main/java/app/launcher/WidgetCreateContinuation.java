package app.launcher;

import dralalio.launcher.widget.WidgetCreationException;

/** Continuation for the widget creation code. */
public final class WidgetCreateContinuation extends ContinuationBase {
	/**
	 * Create a new continuation for the widget host controller.
	 * 
	 * @param hc parent controller
	 * @param completion continuation for intermediate results
	 */
	public WidgetCreateContinuation(
		final WidgetHostController hc,
		final Continuation2 completion
	) {
		super(completion);
		this.outer = hc;
	}

	@Override
	public final Object invokeSuspend(
		final Object result
	) throws WidgetCreationException {
		this.result = result;
		label |= Integer.MIN_VALUE;
		return outer.configureWidget(0, this);
	}

	public Object result;
	public WidgetHostController creator;
	public int savedInt;
	public int label;
	public final WidgetHostController outer;
}
