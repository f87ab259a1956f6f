/*
 * Serializes a ClientInfo into a ValueSetter as two named fields, clientType and
 * androidClientInfo, through a shared stateless singleton.
 */
package app.launcher;

import java.io.IOException;

public final class ClientInfoAdapter implements ObjectWriter {
    public static final ClientInfoAdapter INSTANCE = new ClientInfoAdapter();
    public static final FieldDescriptor CLIENT_TYPE_KEY = FieldDescriptor.of("clientType");
    public static final FieldDescriptor ANDROID_CLIENT_INFO_KEY = FieldDescriptor.of("androidClientInfo");


    @Override
    public final void write(Object o, Object o1) throws IOException {
        ClientInfo clientInfo = (ClientInfo)o;
        ValueSetter setter = (ValueSetter)o1;
        // Both casts assume the concrete types, so any other ClientInfo or setter throws
        // ClassCastException before anything is written.
        ClientInfoImpl impl = (ClientInfoImpl)clientInfo;
        ClientType clientType = impl.clientType;
        setter.setObject(CLIENT_TYPE_KEY, clientType);
        setter.setObject(ANDROID_CLIENT_INFO_KEY, impl.androidClientInfo);

    }
}
