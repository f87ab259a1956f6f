/*
 * Handles sign-in results and builds account avatars, keeping constructor arguments in loosely
 * typed fields whose meaning depends on the constructor used. The sign-in methods cast host to
 * LauncherHost and key to CacheKey, which is what the first constructor supplies.
 * createAccountDrawable casts context to Context and iconSource to AppComponentProvider, which the
 * second constructor fills.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.R;
import dralalio.launcher.purchase.ui.PurchaseProActivity;

public final class PurchaseSignInHandler implements SignInCallback {
    public final Object key;
    public Object iconSource;
    public Object listener;
    public Object host;
    public boolean compact;
    public final Object context;

    public PurchaseSignInHandler(LauncherHost launcherHost, ContextProvider contextProvider, CacheKey cacheKey) {
        this.host = launcherHost;
        this.listener = null;
        this.iconSource = null;
        this.compact = false;
        this.context = contextProvider;
        this.key = cacheKey;
    }

    public PurchaseSignInHandler(boolean z, PurchaseProActivity purchaseProActivity, OverlayScope overlayScope, PurchaseUiManager purchaseUiManager, AppComponentProvider appComponentProvider, MediaRepository mediaRepository) {
        this.compact = z;
        this.context = purchaseProActivity;
        this.key = overlayScope;
        this.listener = purchaseUiManager;
        this.iconSource = appComponentProvider;
        this.host = mediaRepository;
    }

    public final void onSignInFailed(AccountInfo accountInfo) {
        // If there is no pending request for this key, the method does nothing.
        SignInRequest signInRequest = (SignInRequest) ((LauncherHost) this.host).pendingRequests.get((CacheKey) this.key);
        if (signInRequest != null) {
            Checks.check(signInRequest.host.mainHandler);
            SignInTask signInTask = signInRequest.task;
            signInTask.log("onSignInFailed for " + signInTask.getClass().getName() + " with " + accountInfo);
            // Completes the request with the account info and null as the second argument.
            signInRequest.finish(accountInfo, null);
        }
    }

    /**
     * Posts the result to the host's main handler instead of handling it on the calling thread.
     */
    @Override
    public final void postResult(AccountInfo accountInfo) {
        ((LauncherHost) this.host).mainHandler.post(new SignInResultRunnable(this, 20, accountInfo));
    }

    public final BaseDrawable createAccountDrawable(String str, ColorPair colorPair) {
        TextDrawableCompanion companion = TextDrawable.Companion;
        companion.getClass();
        String fromName = TextDrawableCompanion.fromName(str);
        // A name that yields no text falls back to a generic user icon drawn at a fixed scale
        // within the color pair.
        if (fromName == null) {
            return new ThemedDrawable(MathUtils.getDrawable((Context) this.context, R.drawable.ic_ip_act_user_circled), colorPair, 0.7222222f);
        }
        return TextDrawableCompanion.create(companion, fromName, colorPair, 0.0f, true, (AppComponentProvider) this.iconSource, 12);
    }
}
