package app.launcher;

import android.view.View;

/**
 * The click listeners by kind that ClickActionListener holds under the same kinds (2 the first-start screen's
 * "set as default" button, 6 the error banner's action, 8 a subscription row's resubscribe, ...), for the
 * screens in the build while ClickActionListener itself is out (its other cases need the Pro purchase
 * screens). Kind 2: the first-start screen's negative button, while it shows (not faded out with the system
 * bars), asks for the launcher to be made the default home app. Kind 6: the Pro screen's error banner
 * (ErrorBannerView without Google services) opens the help on Pro without them.
 */
public final class ErrorClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ErrorClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 2:
                FirstStartDialog dialog = (FirstStartDialog) this.target;
                View negativeButton = dialog.negativeButton;
                if (negativeButton.getVisibility() == View.VISIBLE && negativeButton.getAlpha() != 0.0f) {
                    ((LauncherDefaultManager) dialog.scopeProvider).onSetDefaultClicked(v);
                }
                return;
            case 6:
                // the error banner's "learn more": the help on Pro without Google services
                LinkOpener.open(((ErrorBannerView) this.target).context,
                        "https://help.example/article/82-pro-without-google-services");
                return;
            default:
                throw new IllegalArgumentException("No click listener of kind " + this.kind);
        }
    }
}
