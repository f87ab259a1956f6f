/*
 * Builds a ProCardComponents bundle by treating the first argument as a ComponentScope and
 * resolving the launcher, search, icon and settings components from it by class key.
 */
package app.launcher;

public final class ComponentBundleFactory extends LambdaBase implements TwoArgFunction {
   /**
    * The function has no fields, so one shared instance serves every caller.
    */
   public static final ComponentBundleFactory INSTANCE = new ComponentBundleFactory();

   public ComponentBundleFactory() {
      super(2);
   }

   @Override
   public final Object invoke(Object var1, Object var2) {
      ComponentScope $this$bindScoped = (ComponentScope)var1;
      return new ProCardComponents((LauncherComponent)$this$bindScoped.resolve(null, ServiceKey.of(LauncherComponent.class), null), (SearchComponent)$this$bindScoped.resolve(null, ServiceKey.of(SearchComponent.class), null), (IconComponent)$this$bindScoped.resolve(null, ServiceKey.of(IconComponent.class), null), (SettingsComponent)$this$bindScoped.resolve(null, ServiceKey.of(SettingsComponent.class), null));
   }
}
