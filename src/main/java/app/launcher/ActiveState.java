/*
 * Stateless State singleton; callers share INSTANCE, and toString reports "Active".
 */
package app.launcher;

public final class ActiveState implements State {

	public static final ActiveState INSTANCE = new ActiveState();

	@Override
	public String toString() {
		return "Active";
	}

}
