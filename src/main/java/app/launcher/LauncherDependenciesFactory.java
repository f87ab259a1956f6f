/*
 * A two-argument function that builds a LauncherDependencies2 from five dependencies, each looked
 * up in the scope by its class key. The second argument is never read.
 */
package app.launcher;

public final class LauncherDependenciesFactory extends LambdaBase implements SuspendFunction22 {
    public static final LauncherDependenciesFactory INSTANCE = new LauncherDependenciesFactory();

    public LauncherDependenciesFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        ComponentScope $this$null = (ComponentScope) p0;
        ComponentParams it = (ComponentParams) p1;
        // The lookups must stay in this order because it matches the constructor's parameter
        // order: scroll controller, pricing, component provider, home state, scrollbar config.
        return new LauncherDependencies2((ScrollController) $this$null.get(null, ClassKeys.get(ScrollController.class), null), (PricingConstants) $this$null.get(null, ClassKeys.get(PricingConstants.class), null), (AppComponentProvider) $this$null.get(null, ClassKeys.get(AppComponentProvider.class), null), (HomeState) $this$null.get(null, ClassKeys.get(HomeState.class), null), (ScrollbarConfig) $this$null.get(null, ClassKeys.get(ScrollbarConfig.class), null));
    }
}
