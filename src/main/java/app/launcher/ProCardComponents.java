package app.launcher;

/**
 * The four parts a Pro screen card is made with (PurchaseFailedView's: the Pro state, the purchase verification,
 * the analytics sink and the screen's resources), as ComponentBundleFactory resolves them together (the first
 * commit calls it ComponentBundle, a name that the build gives DependencyResolver's bundle).
 */
public final class ProCardComponents {
    public final LauncherComponent launcherComponent;
    public final SearchComponent searchComponent;
    public final IconComponent iconComponent;
    public final SettingsComponent settingsComponent;

    public ProCardComponents(LauncherComponent launcherComponent, SearchComponent searchComponent, IconComponent iconComponent, SettingsComponent settingsComponent) {
        this.launcherComponent = launcherComponent;
        this.searchComponent = searchComponent;
        this.iconComponent = iconComponent;
        this.settingsComponent = settingsComponent;
    }
}
