/*
 * Singleton value encoder; its static block builds a field descriptor named "clientMetrics" once,
 * when the class is first loaded.
 */
package app.launcher;

public final class ClientMetricsHandler implements ValueEncoder {
    public static final ClientMetricsHandler INSTANCE = new ClientMetricsHandler();

    @Override
    public final void encode(Object obj, Object obj2) {
        ValueChecks.checkValue(obj);
        ValueSetter setter = (ValueSetter) obj2;
        throw null;
    }

    static {
        FieldDescriptor.of("clientMetrics");
    }
}
