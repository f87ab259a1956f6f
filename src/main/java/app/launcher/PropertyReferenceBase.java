package app.launcher;

/**
 * Base class for a property reference taking one receiver.
 */
public abstract class PropertyReferenceBase extends ReflectedProperty implements PropertyGetter1 {
    public PropertyReferenceBase(Class owner, String name, String signature) {
        super(ReceiverHolder.NO_RECEIVER, owner
                , name
                , signature
                , 0);
    }

    @Override
    public final Object getValue(Object obj) {
        return get(obj);
    }

    @Override
    public final CallableRef asTyped() {
        ClassKeys.INSTANCE.getClass();
        return this;
    }
}
