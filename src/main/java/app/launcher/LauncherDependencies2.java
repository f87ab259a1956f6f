/*
 * Groups five launcher collaborators as final fields set once. The constructor takes them in the
 * order scope, settings, dispatcher, logger, cache, which is not the order of the fields.
 */
package app.launcher;

public final class LauncherDependencies2 {
    public final ScrollbarConfig cache;
    public final AppComponentProvider dispatcher;
    public final HomeState logger;
    public final PricingConstants settings;
    public final LauncherScope scope;

    public LauncherDependencies2(LauncherScope scope, PricingConstants settings, AppComponentProvider dispatcher, HomeState logger, ScrollbarConfig cache) {
        this.scope = scope;
        this.settings = settings;
        this.dispatcher = dispatcher;
        this.logger = logger;
        this.cache = cache;
    }
}
