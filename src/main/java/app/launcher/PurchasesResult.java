/*
 * Value pair of a billing ConnectResult and a purchases list. Equality, hashing and a readable
 * string cover both fields.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PurchasesResult {
    public final ConnectResult billingResult;
    public final List purchasesList;

    public PurchasesResult(ConnectResult connectResult, List list) {
        this.billingResult = connectResult;
        this.purchasesList = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PurchasesResult)) {
            return false;
        }
        PurchasesResult purchasesResult = (PurchasesResult) obj;
        ConnectResult connectResult = this.billingResult;
        ConnectResult connectResult2 = purchasesResult.billingResult;
        if (!Intrinsics.areEqual(connectResult, connectResult2)) {
            return false;
        }
        List list = this.purchasesList;
        // areEqual defers to List.equals, so two lists holding equal elements in the same order
        // match.
        if (!Intrinsics.areEqual(list, purchasesResult.purchasesList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null here, or this throws NullPointerException. For example, a
        // list hash of 5 and a result hash of 2 give 5 + 2*31 = 67.
        return this.purchasesList.hashCode() + (this.billingResult.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PurchasesResult(billingResult=" + this.billingResult + ", purchasesList=" + this.purchasesList + ")";
    }
}
