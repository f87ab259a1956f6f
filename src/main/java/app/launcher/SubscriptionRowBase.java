package app.launcher;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * The purchase screen's subscription row base (SubscriptionRowItem extends it; SettingsTask's default case
 * launches its refresh step in {@link #scope}): a plain row that holds what it is handed, the purchase screen,
 * its view model and the shortcut service. Its jobs run in the purchase screen's lifecycle scope. The hash
 * signer it owns as a SecsRequiredMarker is left to the row that extends it (no file shows it). Its {@link #marker}
 * is the sign-in flow the view model brings (billingMarker, the sign-in handler): the row's restore by e-mail
 * (FlowCollectCoroutine2's LoaderManager) asks it to send the restore mail.
 */
public abstract class SubscriptionRowBase implements SecsRequiredMarker {
    public final PurchaseHost host;
    public final PurchaseViewModel viewModel;
    public final ShortcutService shortcutService;
    public final CoroutineScope scope;
    public final Object marker;

    public SubscriptionRowBase(PurchaseHost host, PurchaseViewModel viewModel, ShortcutService shortcutService) {
        this.host = host;
        this.viewModel = viewModel;
        this.shortcutService = shortcutService;
        this.scope = LifecycleOwnerKt.getLifecycleScope((LifecycleOwner) host);
        this.marker = viewModel.billingMarker;
    }
}
