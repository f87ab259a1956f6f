package app.launcher;

/**
 * The purchase screen as its pages and rows get it (ContainerPresenter, NoProAccessDialog, SubscriptionRowItem,
 * ManagedProfileBannerItem): member-less; the purchase activity (PurchaseProActivity, an ActivityHost) stands
 * behind it and callers cast it to that.
 */
public interface PurchaseHost {
}
