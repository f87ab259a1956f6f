package app.launcher;

/**
 * What the purchase screen's cards (BaseCardView: ErrorBannerView, DetailRowHolder) are made for beside the screen
 * and the shortcut service: the screen's view model, as the subscription rows (SubscriptionRowBase) take it.
 * Member-less; PurchaseViewModel implements it.
 */
public interface CardModel {
}
