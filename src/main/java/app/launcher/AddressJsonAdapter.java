/*
 * Writes an Address into a ValueSetter. write casts its first argument to Address and its second
 * to ValueSetter, then emits name and code as objects and address as a long, each under its own
 * fixed field descriptor.
 */
package app.launcher;

import java.io.IOException;

public final class AddressJsonAdapter implements JsonWriter {
    public static final AddressJsonAdapter INSTANCE = new AddressJsonAdapter();
    public static final FieldDescriptor NAME_KEY = FieldDescriptor.of("name");
    public static final FieldDescriptor CODE_KEY = FieldDescriptor.of("code");
    public static final FieldDescriptor ADDRESS_KEY = FieldDescriptor.of("address");

    @Override
    public final void write(Object obj, Object obj2) throws IOException {
        // Both casts throw ClassCastException for any other argument types.
        Address address = (Address) ((BaseMarker3) obj);
        ValueSetter valueSetter = (ValueSetter) obj2;
        valueSetter.setObject(NAME_KEY, address.name);
        valueSetter.setObject(CODE_KEY, address.code);
        valueSetter.setLong(ADDRESS_KEY, address.address);
    }
}
