package app.launcher;

import java.io.IOException;

import dralalio.launcher.niagarald.AlarmSyncable;

/**
 * Shows the Pro desync dialog (NoProAccessDialog.Companion): the purchase screen opens it while the purchase
 * verification (CacheScope) stands failed, i.e. the store reports a Pro purchase that the account's check does
 * not grant. The dialog carries the account's user data (for the support mail), the analytics (the mail's user
 * id), the screen's flags (whether re-attaching is blocked) and the store's purchases (which its info button
 * syncs anew).
 */
public final class DialogCompanion {

    public final NoProAccessDialog show(PurchaseHost host) {
        ComponentScope container = KoinContainer.get().rootScope;
        LocationState account = ((AlarmSyncable) container.get(null, ClassKeys.of(AlarmSyncable.class), null)).getState();
        try {
            return new NoProAccessDialog(
                    host,
                    new DesyncUserData(account),
                    (AnalyticsTracker) container.get(null, ClassKeys.of(AnalyticsTracker.class), null),
                    (OverlayScope) container.get(null, ClassKeys.of(OverlayScope.class), null),
                    (InfoTarget) container.get(null, ClassKeys.of(AppSettings.class), null));
        } catch (IOException e) {
            throw new IllegalStateException("The Pro desync dialog could not be built", e);
        }
    }
}
