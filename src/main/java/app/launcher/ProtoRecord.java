/*
 * A protobuf-lite style message with a version, a config, extras and a payload oneof. Static
 * setters write fields and record presence bits. dynamicMethod answers runtime requests for
 * metadata, new instances, builders and the default. parseFrom merges bytes into a fresh instance
 * through SchemaRegistry's schema, freezes it and requires it to be initialized.
 */
package app.launcher;

import com.google.android.gms.internal.play_billing.zzci;
import com.google.android.gms.internal.play_billing.zzef;

import java.io.IOException;

public final class ProtoRecord extends ProtoMessageBase {
    /**
     * Created and registered in the static block; it is also the template for builders and
     * parsing.
     */
    private static final ProtoRecord DEFAULT_INSTANCE;

    private BillingConfig config;
    private Object payload;
    /**
     * Says which oneof member payload holds: 0 means none and 4 means a PayloadData.
     */
    private int payloadCase;
    private int version;
    private ExtraData extras;

    static {
        ProtoRecord instance = new ProtoRecord();
        DEFAULT_INSTANCE = instance;
        ProtoMessageBase.registerDefaultInstance(ProtoRecord.class, instance);
    }

    public ProtoRecord() {
        this.payloadCase = 0;
    }

    private int bitField0;

    public static void setVersion(ProtoRecord message, int value) {
        // Stores one less than the given value, so passing 1 stores 0, and sets presence bit 1.
        message.version = value - 1;
        message.bitField0 |= 1;
    }

    public static ProtoRecordBuilder newBuilder() {
        return (ProtoRecordBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoRecord parseFrom(byte[] data, ExtensionRegistry2 extensionRegistry) {
        try {
            ProtoRecord template = DEFAULT_INSTANCE;
            int length = data.length;
            // Code 4 becomes case 3 in dynamicMethod, which returns a new empty ProtoRecord to
            // merge into.
            ProtoMessageBase messageBase = (ProtoMessageBase) template.dynamicMethod(4);
            try {
                if (false) {
                    throw (zzci) null;
                }
                ProtoSchema schema = SchemaRegistry.INSTANCE.schemaFor(messageBase.getClass());
                PromoteCallback builder = new PromoteCallback(extensionRegistry);
                schema.mergeFrom(messageBase, data, 0, length, builder);
                schema.makeImmutable(messageBase);
            } catch (zzci e) {
                throw e;
            } catch (zzef e2) {
                throw new zzci(e2.getMessage());
            } catch (IOException e2) {
                if (e2.getCause() instanceof zzci) {
                    throw (zzci) e2.getCause();
                }
                throw new zzci(e2);
            } catch (IndexOutOfBoundsException e2) {
                throw zzci.fiMWv6CULJo6v1Jrza();
            }
            // A message is returned only if it reports itself initialized; otherwise a zzci is
            // thrown.
            if (messageBase.isInitialized()) {
                return (ProtoRecord) messageBase;
            }
            throw new zzci(new zzef().getMessage());
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static ProtoRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setConfig(ProtoRecord message, BillingConfig value) {
        message.config = value;
        message.bitField0 |= 2;
    }

    public static void setPayload(ProtoRecord message, PayloadData value) {
        message.payload = value;
        message.payloadCase = 4;
    }

    @Override 
    public final Object dynamicMethod(int what) {
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objects = {
                    "", 
                    "", 
                    "", 
                    "", 
                    RawInfoHolder.value, 
                    "", 
                    "", 
                    PayloadData.class
                };
                String raw = 
                    "" + "" + "" + "" + "" + "" + "";
                return new ProtoMessageInfo(DEFAULT_INSTANCE, raw, objects);
            case 3:
                return new ProtoRecord();
            case 4:
                return new ProtoRecordBuilder();
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    /**
     * The unchecked cast lets any Throwable, checked or not, leave parseFrom without a throws
     * clause.
     */
    static private <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T)t;
    }
}
