package app.launcher;

/**
 * The screen that the purchase screen's cards and overlays are made for (PurchaseHighlightOverlay, ErrorBannerView,
 * DetailRowHolder, PurchaseFailedView): member-less; the purchase activity (PurchaseProActivity, an ActivityHost)
 * stands behind it and callers cast it to that.
 */
public interface ViewContext {
}
