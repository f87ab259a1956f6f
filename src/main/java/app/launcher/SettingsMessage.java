/*
 * Holds a settings message in the protocol-buffer lite style: a name, an int list, an enabled flag
 * and a size code, with field presence tracked in bitField0. One shared default instance is
 * created and registered in the static block. dynamicMethod supplies the instances and schema
 * information that the base class requests by selector.
 */
package app.launcher;

public final class SettingsMessage extends GeneratedMessageBase {
    private int bitField0;
    private String name = "";
    private IntList items;
    private boolean enabled;
    private int sizeType;
    private static final SettingsMessage defaultInstance;

    public SettingsMessage() {
        // Starts from the shared empty list, so getItemsCount returns 0 until items are set.
        items = IntListFactory.EMPTY;
    }

    public static SettingsMessage getDefaultInstance() {
        return defaultInstance;
    }

    public static SettingsMessage getInstance() {
        return defaultInstance;
    }

    public final String getName() {
        return name;
    }

    public final IntList getItems() {
        return items;
    }

    public final int getItemsCount() {
        return items.size();
    }

    /**
     * Presence bits: 1 marks the id, 2 the label and 4 the optional value.
     */
    public final boolean hasLabel() {
        return (bitField0 & 2) != 0;
    }

    public final boolean hasOptionalValue() {
        int bits = bitField0;
        boolean present = true;
        if ((bits & 4) == 0) {
            present = false;
        }

        return present;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final int getLocalSize() {
        // A normalized code of 0 is reported as 1, so this never returns 0.
        int normalized = ProtoEnumUtils.normalizeSize(sizeType);
        int size = normalized;
        if (normalized == 0) {
            size = 1;
        }

        return size;
    }

    public final boolean hasId() {
        return (bitField0 & 1) != 0;
    }

    @Override
    public final Object dynamicMethod(int method) {
        byte offset = 1;
        // Selectors are shifted down by one: 1 returns byte 1, 3 the schema info, 4 a new
        // instance, 5 a ContentWidgetLoader, and 6 the default; 2 and any other value give null.
        switch (method - offset) {
            case 0:
                return (byte) offset;
            case 1:
            default:
                return null;
            case 2:
                return new ProtoInfo(defaultInstance, "", new Object[]{"", "", NonZeroChecker.INSTANCE, "", "", ""});
            case 3:
                return new SettingsMessage();
            case 4:
                return new ContentWidgetLoader(1);
            case 5:
                return defaultInstance;
        }
    }

    static {
        // This instance is registered with the base under SettingsMessage.class, and both static
        // getters return this same object.
        SettingsMessage instance = new SettingsMessage();
        defaultInstance = instance;
        GeneratedMessageBase.registerDefaultInstance(SettingsMessage.class, instance);
    }

}
