/*
 * Builds a Placeholder7 for a component scope, after first resolving a Tracker, AppConfig,
 * Storage, ActionRepository and Cache from that scope by class key.
 */
package app.launcher;

public final class ComponentFactory3 extends LambdaBase implements SuspendFunction22 {
     /**
      * A shared instance; the factory holds no state of its own.
      */
     public static final ComponentFactory3 instance = new ComponentFactory3();

     public ComponentFactory3() {
          super(2);
     }

     @Override
     public final Object invoke(Object first, Object second) {
          ComponentScope scope = (ComponentScope) first;
          ComponentParams it = (ComponentParams) second;
          // Each lookup passes null for the first and last arguments and only a class key.
          Tracker tracker = (Tracker) scope.get(null, ClassKeys.of(Tracker.class), null);
          AppConfig appConfig = (AppConfig) scope.get(null, ClassKeys.of(AppConfig.class), null);
          Storage storage = (Storage) scope.get(null, ClassKeys.of(Storage.class), null);
          ActionRepository actionRepository = (ActionRepository) scope.get(null, ClassKeys.of(ActionRepository.class), null);
          Cache cache = (Cache) scope.get(null, ClassKeys.of(Cache.class), null);
          return new Placeholder7();
     }
}
