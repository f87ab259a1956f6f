/*
 * Continuation for LocationFinder2.requestProviderLocation. On resume it stores the value in
 * result, sets the sign bit of label, and calls that method again with this same object, returning
 * whatever the method returns.
 */
package app.launcher;

import dralalio.launcher.weather.location.NoLocationException;

public final class LocationContinuation extends ContinuationBase {
	
	public int label;

	public Object result;

	public final LocationFinder2 owner;

	public LocationContinuation(LocationFinder2 locationFinder2, Continuation2 completion) {
		super(completion);
		this.owner = locationFinder2;
	}

	@Override
	public Object invokeSuspend(Object result) {
		this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.requestProviderLocation(this);
	}
}
