/*
 * Holds four dependencies together so they travel as one object. Equality compares all four fields
 * with Intrinsics.areEqual, hashCode folds them in the same order with multiplier 31, and toString
 * lists them by name.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

public final class Payload2 {
    public final Marker21 purchaseRepository;
    public final OverlayScope purchaseRemoteConfig;
    public final PurchaseUiManager purchaseUiManager;
    public final Marker4 dialogCreator;

    public Payload2(final Marker21 purchaseRepository, final OverlayScope purchaseRemoteConfig,
                    final PurchaseUiManager purchaseUiManager, final Marker4 dialogCreator) {
        super();
        this.purchaseRepository = purchaseRepository;
        this.purchaseRemoteConfig = purchaseRemoteConfig;
        this.purchaseUiManager = purchaseUiManager;
        this.dialogCreator = dialogCreator;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof Payload2)) return false;
        final Payload2 payload2 = (Payload2) o;
        return Intrinsics.areEqual(this.purchaseRepository, payload2.purchaseRepository)
                && Intrinsics.areEqual(this.purchaseRemoteConfig, payload2.purchaseRemoteConfig)
                && Intrinsics.areEqual(this.purchaseUiManager, payload2.purchaseUiManager)
                && Intrinsics.areEqual(this.dialogCreator, payload2.dialogCreator);
    }

    @Override
    public final int hashCode() {
        // Each field is dereferenced, so all four must be non-null for hashing; with field hashes
        // 1, 2, 3 and 4 the result is ((1*31+2)*31+3)*31+4 = 31,810.
        return ((this.purchaseRepository.hashCode() * 31 + this.purchaseRemoteConfig.hashCode()) * 31
                + this.purchaseUiManager.hashCode()) * 31 + this.dialogCreator.hashCode();
    }

    @Override
    public final String toString() {
        return "Payload(purchaseRepository=" + this.purchaseRepository + ", purchaseRemoteConfig=" + this.purchaseRemoteConfig
                + ", purchaseUiManager=" + this.purchaseUiManager + ", niagaraldDialogCreator=" + this.dialogCreator + ')';
    }
}
