/*
 * Holds two shared constant instances, a SuccessResult and a PendingResult.
 */
package app.launcher;

public interface SharedHolders {
    public static final SuccessResult defaultHolder = new SuccessResult();

    public static final PendingResult auxHolder = new PendingResult();
}
