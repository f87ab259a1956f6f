package app.launcher;

/**
 * The result of loading the purchase details (offers and user data); the failed load
 * (PurchaseLoadError) reports it without offers.
 */
public interface PurchaseDetailsResult extends OffersAndUserData {
}
