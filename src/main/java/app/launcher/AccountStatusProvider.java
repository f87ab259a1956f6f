package app.launcher;

/**
 * Collects the signed-in account's status; a suspending call (DebugContinuation is the continuation
 * that re-enters it when it resumes).
 */
public interface AccountStatusProvider {
    Object collectAccountStatus(Continuation2 continuation);
}
