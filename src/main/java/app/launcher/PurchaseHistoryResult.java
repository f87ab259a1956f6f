/*
 * Holds a ConnectResult together with a list of purchase history records. Equality, hashing and
 * the string form all use both fields.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * A {@link ConnectResult} and a list of purchase history records.
 */
public final class PurchaseHistoryResult {
    public final ConnectResult billingResult;
    public final List purchaseHistoryRecordList;

    public PurchaseHistoryResult(ConnectResult billingResult, List purchaseHistoryRecordList) {
        this.billingResult = billingResult;
        this.purchaseHistoryRecordList = purchaseHistoryRecordList;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PurchaseHistoryResult)) return false;
        PurchaseHistoryResult that = (PurchaseHistoryResult) other;
        // Intrinsics.areEqual compares null-safely, so two null lists count as equal.
        return Intrinsics.areEqual(this.billingResult, that.billingResult) && Intrinsics.areEqual(this.purchaseHistoryRecordList, that.purchaseHistoryRecordList);
    }

    @Override
    public final int hashCode() {
        // billingResult is dereferenced directly, so it must be non-null here.
        int result = billingResult.hashCode();
        int scaled = result * 31;
        List records = this.purchaseHistoryRecordList;
        // A null list contributes 0; for example, a billing hash of 2 with a null list gives 2 *
        // 31 + 0 = 62.
        result = scaled + (records == null ? 0 : records.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "PurchaseHistoryResult(billingResult=" + billingResult + ", purchaseHistoryRecordList=" + purchaseHistoryRecordList + ")";
    }
    
}
