package app.launcher;

/** The account the user is signed in with, as the account sheet shows it. */
public final class AccountState {
    /** The name the account is shown under (its e-mail address). */
    public final String accountName;

    public AccountState(String accountName) {
        this.accountName = accountName;
    }
}
