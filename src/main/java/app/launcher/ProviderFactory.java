/*
 * Creates a ProviderImpl from the provider type looked up in the service scope. The parameters are
 * ignored, and one shared instance serves every call.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;

public final class ProviderFactory extends LambdaBase implements Function2 {

    public static final ProviderFactory instance = new ProviderFactory();

    public ProviderFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ServiceScope serviceScope = (ServiceScope) obj;
        ScopeParameters parameters = (ScopeParameters) obj2;
        return new ProviderImpl((ProviderType) serviceScope.get(null, ClassKeys.of(ProviderType.class), null));
    }
}
