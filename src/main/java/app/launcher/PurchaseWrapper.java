/*
 * Exposes a Play Billing Purchase through the PurchaseInfo interface. Time and acknowledgement are
 * read directly, while order ID and token go through helper methods.
 */
package app.launcher;

import com.android.billingclient.api.Purchase;

public final class PurchaseWrapper implements PurchaseInfo {
	public final Purchase purchase;

	public PurchaseWrapper(Purchase purchase) {
		this.purchase = purchase;
	}

	@Override
	public final String getOrderId() {
		return CalendarLauncher.orderIdOf(this.purchase);
	}

	@Override
	public final String getPurchaseToken() {
		return CalendarLauncher.tokenOf(this.purchase);
	}

	@Override
	public final long getPurchaseTime() {
		return this.purchase.getPurchaseTime();
	}

	@Override
	public final String getDescription() {
		// Passes this wrapper, not the raw purchase, so the description is built from the
		// PurchaseInfo view.
		return DelayUtils.describe(this);
	}

	@Override
	public final boolean isAcknowledged() {
		return this.purchase.isAcknowledged();
	}
}
