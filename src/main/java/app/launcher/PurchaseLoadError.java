/*
 * Result of a purchase-details load that failed. It carries only user data, reports no offers, and
 * defines equality and hashing on that single field.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

/**
 * Data class representing a CannotLoadPurchaseDetails event.
 */
public final class PurchaseLoadError extends Event implements PurchaseDetailsResult {
    public final LocationState userData;

    public PurchaseLoadError(LocationState userData) {
        this.userData = userData;
    }

    @Override
    public LocationState getUserData() {
        return userData;
    }

    @Override
    public ProductPlan getOffers() {
        // Always null for this result type.
        return null;
    }

    @Override
    public String toString() {
        return "CannotLoadPurchaseDetails(offers=null, niagaraldUserData=" + userData + ")";
    }

    @Override
    public int hashCode() {
        LocationState data = userData;
        // Null user data hashes to 0. This is consistent with equals, which treats two instances
        // with null userData as equal.
        int hash = 0 + (data == null ? 0 : data.hashCode());
        return hash;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // The instanceof check also rejects null. Because the class is final, no subclass instance
        // can match.
        if (!(other instanceof PurchaseLoadError)) return false;

        PurchaseLoadError castOther = (PurchaseLoadError) other;

        if (!Intrinsics.areEqual((Object) null, (Object) null)) return false;
        if (!Intrinsics.areEqual(userData, castOther.userData)) return false;

        return true;
    }
}
