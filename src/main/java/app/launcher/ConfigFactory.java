/*
 * Two-argument function that resolves the AppConfig registered in the given ServiceScope and wraps
 * it in a new AppConfigHolder on each call. INSTANCE is the shared copy.
 */
package app.launcher;

public final class ConfigFactory extends LambdaBase implements TwoArgFunction {
    public static final ConfigFactory INSTANCE = new ConfigFactory();

    public ConfigFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ServiceScope scope = (ServiceScope) o;
        ComponentParams params = (ComponentParams) o1;
        return new AppConfigHolder((AppConfig) scope.resolve(null, ClassKeys.keyOf(AppConfig.class), null));
    }
}
