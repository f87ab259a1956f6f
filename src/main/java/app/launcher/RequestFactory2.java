/*
 * Builds a HolderPair from a ProUpsell and a DrawerHost, each resolved from the component scope by
 * class key.
 */
package app.launcher;

public final class RequestFactory2 extends LambdaBase implements SuspendFunction22 {
     /**
      * One shared stateless instance serves every request.
      */
     public static final RequestFactory2 INSTANCE = new RequestFactory2();

     public RequestFactory2() {
          super(2);
     }

     @Override
     public final Object invoke(Object first, Object second) {
          ComponentScope scope = (ComponentScope) first;
          ComponentParams it = (ComponentParams) second;
          Object proUpsell = scope.get(null, ClassKeys.of(ProUpsell.class), null);
          Object drawerHost = scope.get(null, ClassKeys.of(DrawerHost.class), null);
          // The casts require the scope to return objects of those two types.
          return new HolderPair((ProUpsell) proUpsell, (DrawerHost) drawerHost);
     }
}
