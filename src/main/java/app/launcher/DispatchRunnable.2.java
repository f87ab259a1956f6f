/*
 * Runnable that runs one of two overlay actions on an OverlayHost, chosen by the integer code
 * fixed at construction. Code 0 acts only when an overlay is pending; any other code builds an
 * OverlayAnimator from the host's view group and config and runs it.
 */
package app.launcher;

import android.view.ViewGroup;

public final class DispatchRunnable implements Runnable{
    public final int action;
    public final OverlayHost whichContainer;

    public DispatchRunnable(int n, OverlayHost overlayHost) {
        this.action = n;
        this.whichContainer = overlayHost;
    }

    @Override
    public final void run() {
        int n = this.action;
        OverlayHost overlayHost = this.whichContainer;
        switch (n) {
            case 0: {
                // With no pending overlay, requireOverlay is never reached.
                if (overlayHost.pendingOverlay == null) {
                    return;
                }
                overlayHost.requireOverlay().getClass();
                return;
            }
            default: {
                // sizePx is only a guard here; its value is not read afterwards.
                if (overlayHost.sizePx == null) {
                    return;
                }
                ViewGroup viewGroup = overlayHost.sizeDp;
                if (viewGroup == null) {
                    return;
                }
                OverlayConfig config = overlayHost.config;
                if (config == null) {
                    return;
                }
                OverlayAnimator overlayAnimator = OverlayAnimator.create(viewGroup, config);
                // prepare runs before start on the same animator instance.
                overlayAnimator.prepare();
                overlayAnimator.start();
                return;
            }
        }
    }
}
