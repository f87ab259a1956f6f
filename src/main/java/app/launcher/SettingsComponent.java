package app.launcher;

/**
 * The screen as the Pro screen's cards take its resources (PurchaseFailedView's {@code resources}): member-less; the
 * purchase activity (PurchaseProActivity) stands behind it.
 */
public interface SettingsComponent {
}
