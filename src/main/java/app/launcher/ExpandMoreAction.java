/*
 * Builds option entries for an AppOptionsBuilder, choosing by $$arity: arity 0 creates the
 * advanced-settings expand-more entry, and any other value asks the feature flags for a details
 * purchase button.
 */
package app.launcher;

import dralalio.launcher.R;

public final class ExpandMoreAction extends LambdaBase implements CancellableJob {
    public final int $$arity;
    public final AppOptionsBuilder owner;

    public ExpandMoreAction(AppOptionsBuilder appOptionsBuilder, int i) {
        super(0);
        this.$$arity = i;
        this.owner = appOptionsBuilder;
    }

    @Override
    public final Object invoke() {
        int i = this.$$arity;
        final AppOptionsBuilder appOptionsBuilder = this.owner;
        switch (i) {
            case 0:
                return NotificationChannelFactory.createChannel(appOptionsBuilder.optionFactory, TipType.MORE, R.drawable.ic_ip_act_expand_more, R.string.pref_advanced, null, 0, null, null, 1012);
            default:
                // Casts appListState to FeatureFlagsImpl, so any other implementation throws
                // ClassCastException here.
                return ((FeatureFlagsImpl) appOptionsBuilder.appListState).buildPurchaseButton(true, Feature.DETAILS);
        }
    }
}
