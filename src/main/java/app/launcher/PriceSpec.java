package app.launcher;

/**
 * Where a subscription row reads the offered plan from (ManagedProfileBannerItem's plan source): the purchase
 * screen's view model, whose plan OffersLoader loaded; null while none is loaded.
 */
public interface PriceSpec {
    ProductPlan getPlan();
}
