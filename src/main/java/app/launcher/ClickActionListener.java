/*
 * Dispatches a view click to one of fourteen actions chosen by kind, casting target to the type
 * that action expects. Kinds 0 through 12 each have their own case, and any other value falls to
 * the password-visibility toggle. Several actions hand work to a coroutine through
 * KotlinUtils.launch on the target's scope, while others open settings or a help page, clear
 * input, or notify listeners. A kind paired with a target of the wrong type fails with
 * ClassCastException on click, not at construction.
 */
package app.launcher;

import android.content.Intent;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import dralalio.launcher.purchase.ui.PurchaseProActivity;
import dralalio.launcher.ui.HomeActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Iterator;

// Click listener that runs one of several actions, chosen by kind, on the target.
public final class ClickActionListener implements View.OnClickListener {
    /**
     * Fixed at construction; selects the branch onClick runs, with target as the object that
     * branch acts on.
     */
    public final int kind;
    public final Object target;

    public ClickActionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
        case 0:
            ((SectionController) target).handleClick();
            return;

        case 1:
            DialogHolder holder = (DialogHolder) target;
            // The negative result is stored on the holder before the coroutine is launched with
            // that same holder.
            holder.result = DialogResult.NEGATIVE;
            ViewSetupContinuation continuation =
                    new ViewSetupContinuation(holder, v, null);
            KotlinUtils.launch(holder.scope, null, continuation, 3);
            return;

        case 2:
            FirstStartDialog dialog = (FirstStartDialog) target;
            View negativeButton = dialog.negativeButton;
            // A button that is VISIBLE but fully transparent (alpha 0) counts as hidden, so a tap
            // on it does nothing.
            boolean visible = negativeButton.getVisibility() == View.VISIBLE;
            if (visible && negativeButton.getAlpha() == 0.0f)
                visible = false;
            if (visible) {
                ((LauncherDefaultManager) dialog.scopeProvider)
                        .onSetDefaultClicked(v);
            }
            return;

        case 3:
            NotificationItemPresenter presenter = (NotificationItemPresenter) target;
            UserProfile user = presenter.currentItem.user;
            DrawerHost repository = presenter.repository;
            NotificationState state = ((NotificationDotsController) repository).getNotificationState(user);
            // With no state for this user, or no sources list, no source is notified.
            if (state != null) {
                java.util.ArrayList list = state.sources;
                if (list != null) {
                    // Iterates a copy, so a source that adds or removes sources during onChanged
                    // cannot break the loop with ConcurrentModificationException.
                    java.util.List snapshot = new java.util.ArrayList(list);
                    for (java.util.Iterator it = snapshot.iterator(); it.hasNext();) {
                        NotificationSource source = (NotificationSource) it.next();
                        source.onChanged(repository);
                    }
                }
            }
            return;

        case 4:
            PurchaseCard card = (PurchaseCard) target;
            PurchaseFetchCoroutine continuation2 = new PurchaseFetchCoroutine(card, null);
            KotlinUtils.launch(card.scope, null, continuation2, 3);
            return;

        case 5:
            PurchaseViewModel vm =
                    ((PurchaseProActivity) target)
                            .getViewModel();
            // Sets the closed flag before update runs, so update works from the closed state.
            vm.closed = true;
            vm.update();
            return;

        case 6:
            // Opens a fixed help article, using the banner's context.
            LinkOpener.open(
                    ((ErrorBannerView) target).context,
                    "https://help.example/article/82-pro-without-google-services");
            return;

        case 7:
            OverlayBase overlay = (ClockView) target;
            // Opens the system date and time settings from the clock's host activity, passing the
            // clicked view along.
            Intent intent7 = new Intent("android.settings.DATE_SETTINGS");
            ActivityStarter
                    .start(overlay.hostActivity, intent7, v);
            return;

        case 8:
            DelayUtils.schedule(
                    ((SubscriptionRowItem) target).action);
            return;

        case 9:
            PendingJob job = (PendingJob) target;
            CacheScope scope = (CacheScope) job.owner;
            // No new fetch starts while one is loading, so repeated taps do not stack requests.
            if (!(scope.status instanceof LoadingStatus)) {
                FetchCoroutine continuation9 = new FetchCoroutine(scope, null);
                KotlinUtils.launch(scope.scope, null, continuation9, 3);
            }
            return;

        case 10:
            dralalio.launcher.ui.HomeActivity activity = (dralalio.launcher.ui.HomeActivity) target;
            HomeCompanion companion = dralalio.launcher.ui.HomeActivity.Companion;
            // A destroyed activity is skipped, so the button is not attached to a screen that is
            // gone.
            if (!activity.isDestroyed()) {
                SyncScope syncScope = activity.getSyncScope();
                FloatingActionButton rowParams = activity.getFloatingButton();
                syncScope.getCurrentScreen().attachButton(rowParams);
            }
            return;

        case 11:
            ClearableInputHolder holdera = (ClearableInputHolder) target;
            EditText editText = holdera.editText;
            if (editText != null) {
                Editable text = editText.getText();
                if (text != null) {
                    text.clear();
                }
                // Listeners are still told of the change when getText returned null.
                holdera.onTextChanged();
            }
            return;

        case 12:
            ((HomeHolder) target).close();
            return;

        default:
            PasswordInputHolder holderb = (PasswordInputHolder) target;
            TextView tv = holderb.textView;
            if (tv != null) {
                // Toggle password masking, keeping the cursor position
                int i = tv.getSelectionEnd();
                if (holderb.textView != null &&
                        (holderb.textView.getTransformationMethod()
                                instanceof PasswordTransformationMethod)) {
                    holderb.textView.setTransformationMethod(null);
                } else {
                    holderb.textView
                            .setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                if (i >= 0) {
                    holderb.textView.setSelection(i);
                }
                // Refreshes the toggle so it matches the new masking state.
                holderb.updateToggle();
            }
            return;
        }
    }
}
