package app.launcher;

/**
 * A service that the DI module binds under this key and hands to ServiceRegistry and
 * PurchaseProPresenter (it tracks the screens shown); no caller shows its members.
 */
public interface TokenClass {
}
