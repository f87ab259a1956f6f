/*
 * Runs a connection task whose work is chosen by variant. Variants 0 and 1 push screen,
 * media-player and color variables to a KustomVariablePublisher. The Sesame constructor fixes
 * variant 2, which updates the connection, shows the promotion prompt and asks for a permission.
 */
package app.launcher;

public final class ProPromotionTask extends AppConnectionTask implements PromotionCheckState {
    public final int variant;
    public final Object target;

    // Variant 1 connects to the Kustom widget app, any other variant to the Kustom wallpaper app.
    public ProPromotionTask(KustomVariablePublisher kustomVariablePublisher, int i) {
        super(i != 1 ? "org.kustom.wallpaper" : "org.kustom.widget");
        this.variant = i;
        this.target = kustomVariablePublisher;
    }

    public ProPromotionTask(ItemMapper sesameIntegration) {
        super("ninja.sesame.app.edge");
        this.variant = 2;
        this.target = sesameIntegration;
    }

    @Override
    public final void run() {
        // Each branch casts target to the type its constructor stored: KustomVariablePublisher for
        // 0 and 1, ItemMapper for the default. A variant whose target has the other type fails
        // with ClassCastException.
        switch (this.variant) {
            case 0: {
                // started is set before any work, so it stays true even if a later call throws.
                started = true;
                KustomVariablePublisher kustomVariablePublisher = (KustomVariablePublisher) this.target;
                kustomVariablePublisher.sendScreenVariable(kustomVariablePublisher.settingsViewModel.getTransitionConfig());
                // The media-player variable is true exactly when the color observer currently
                // holds a floating widget.
                boolean hasFloatingWidget = kustomVariablePublisher.colorObserver.floatingWidget != null;
                kustomVariablePublisher.sendMediaPlayerVariable(hasFloatingWidget);
                KustomVariablePublisher.refreshColors(kustomVariablePublisher);
                break;
            }
            case 1: {
                started = true;
                KustomVariablePublisher kustomVariablePublisher2 = (KustomVariablePublisher) this.target;
                kustomVariablePublisher2.sendScreenVariable(kustomVariablePublisher2.settingsViewModel.getTransitionConfig());
                boolean hasFloatingWidget = kustomVariablePublisher2.colorObserver.floatingWidget != null;
                kustomVariablePublisher2.sendMediaPlayerVariable(hasFloatingWidget);
                KustomVariablePublisher.refreshColors(kustomVariablePublisher2);
                break;
            }
            default: {
                started = true;
                ItemMapper sesameIntegration = (ItemMapper) this.target;
                sesameIntegration.updateConnection();
                // The integration passes itself as the prompt's owner, and the permission prompt
                // is requested only after this call returns.
                sesameIntegration.promptController.show(PromotionSource.SESAME_PRO_PROMOTION, sesameIntegration);
                sesameIntegration.showPermissionPrompt();
                break;
            }
        }
    }

    /** PromotionCheckState: the variant says which promotion (2: Sesame), its target owns it, started says it ran. */
    @Override
    public final int getKind() {
        return this.variant;
    }

    @Override
    public final Object getOwner() {
        return this.target;
    }

    @Override
    public final boolean getInProgress() {
        return this.started;
    }

    @Override
    public final void setInProgress(boolean inProgress) {
        this.started = inProgress;
    }
}
