package app.launcher;

/** Runs on the main thread what a sign-in's outcome leads to; kind 20: the outcome of a PurchaseSignInHandler's sign-in. */
public final class SignInResultRunnable implements Runnable {
    public final Object owner;
    public final int kind;
    public final AccountInfo accountInfo;

    public SignInResultRunnable(Object owner, int kind, AccountInfo accountInfo) {
        this.owner = owner;
        this.kind = kind;
        this.accountInfo = accountInfo;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 20: {
                PurchaseSignInHandler handler = (PurchaseSignInHandler) this.owner;
                if (!this.accountInfo.isSuccess()) {
                    handler.onSignInFailed(this.accountInfo);
                    return;
                }
                SignInRequest request = LauncherHost.pendingRequests.get((CacheKey) handler.key);
                if (request != null) {
                    AlarmWorker account = (AlarmWorker) KoinContainer.get().rootScope.get(null, ClassKeys.of(AlarmWorker.class), null);
                    request.finish(this.accountInfo, account.getState());
                }
                return;
            }
            default:
                throw new IllegalStateException("unknown sign-in step " + this.kind);
        }
    }
}
