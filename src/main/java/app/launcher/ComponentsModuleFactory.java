/*
 * Builds an AnalyticsSink inside a dependency scope: invoke treats its first argument as the
 * ComponentScope, looks up eight collaborators by class key and passes them to the AnalyticsSink
 * constructor in a fixed order. The class keeps no state of its own, so the shared INSTANCE can
 * serve every request for a sink.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

public final class ComponentsModuleFactory extends LambdaBase implements TwoArgFunction
{
    public static final ComponentsModuleFactory INSTANCE = new ComponentsModuleFactory();

    public ComponentsModuleFactory()
    {
        // The 2 given to the base matches the two arguments that invoke receives.
        super( 2 );
    }

    @Override
    public final Object invoke( Object $this$single, Object params )
    {
        // The casts throw ClassCastException if the arguments arrive in the other order or have
        // other types, so callers must pass the scope first and the parameters second.
        ComponentScope scope = (ComponentScope) $this$single;
        DefinitionParameters parameters = (DefinitionParameters) params;

        // Each lookup passes null for its first and last arguments and keys only on the class. The
        // lookups run top to bottom before the constructor runs, so if one lookup throws, no
        // AnalyticsSink is built.
        return new AnalyticsSink( (ContentRepository) scope.get( null,
                                                                 ClassKeys.forClass( ContentRepository.class ),
                                                                 null ),
                                  (Context) scope.get( null,
                                                       ClassKeys.forClass( Context.class ),
                                                       null ),
                                  (SharedPreferences) scope.get( null,
                                                                 ClassKeys.forClass( SharedPreferences.class ),
                                                                 null ),
                                  (PermissionGateway) scope.get( null,
                                                                ClassKeys.forClass( PermissionGateway.class ),
                                                                null ),
                                  (CacheStore) scope.get( null,
                                                          ClassKeys.forClass( CacheStore.class ),
                                                          null ),
                                  (CalendarRepository) scope.get( null,
                                                                  ClassKeys.forClass( CalendarRepository.class ),
                                                                  null ),
                                  (ChatRepository) scope.get( null,
                                                              ClassKeys.forClass( ChatRepository.class ),
                                                              null ),
                                  (BillingState) scope.get( null,
                                                            ClassKeys.forClass( BillingState.class ),
                                                            null ) );
    }
}
