package app.launcher;

/** Hears the outcome of a sign-in with the launcher's backend, from whichever thread it ends on. */
public interface SignInCallback {
    void postResult(AccountInfo accountInfo);
}
