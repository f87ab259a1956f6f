package app.launcher;

import android.widget.Toast;

import dralalio.launcher.R;

/**
 * A sign-in under way (the "signin" command's {@link SignInTask}), kept in {@link LauncherHost#pendingRequests}
 * under its key until its outcome is in: a failed one is shown to the user as an account error.
 */
public final class SignInRequest {
    public final LauncherHost host;
    public final SignInTask task;
    public final CacheKey key;
    /** The outcome once the sign-in has ended; null while it runs. */
    public AccountInfo outcome;

    public SignInRequest(LauncherHost host, SignInTask task, CacheKey key) {
        this.host = host;
        this.task = task;
        this.key = key;
    }

    /**
     * Ends the sign-in with {@code accountInfo} ({@code account} the account signed in, null where it failed):
     * the request leaves the pending ones, and a failure shows the account error with its message.
     */
    public final void finish(AccountInfo accountInfo, Object account) {
        LauncherHost.pendingRequests.remove(this.key, this);
        this.outcome = accountInfo;
        if (!accountInfo.isSuccess()) {
            android.content.Context context = this.task.host.context;
            String text = context.getString(R.string.account_error_title);
            if (accountInfo.message != null) {
                text = text + ": " + accountInfo.message;
            }
            Toast.makeText(context, text, Toast.LENGTH_LONG).show();
        }
    }
}
