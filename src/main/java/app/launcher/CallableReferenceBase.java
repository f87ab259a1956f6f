/*
 * Holds what identifies a callable reference: its receiver, owning class, name, signature and a
 * top-level flag. Subclasses produce the reflected callable through compute, and the owning class
 * can be turned into a declaration container on request.
 */
package app.launcher;

import java.io.Serializable;

public abstract class CallableReferenceBase implements ReflectedCallable, Serializable {
    public final String name;
    public final Class owner;
    /**
     * Transient, so it is not serialized and is absent after deserialization.
     */
    public transient ReflectedCallable reflected;
    public final boolean isTopLevel;
    public final Object receiver;
    public final String signature;

    public CallableReferenceBase(Object receiver, Class owner, String name, String signature, boolean isTopLevel) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = isTopLevel;
    }

    public abstract ReflectedCallable compute();

    public final DeclarationContainer getOwnerKotlin() {
        DeclarationContainer reference;
        Class cls = this.owner;
        if (cls == null) {
            return null;
        }
        // A top-level owner gets a new ClassReference on every call, while other owners go through
        // ClassKeys.getOrCreateKotlinClass.
        if (this.isTopLevel) {
            ClassKeys.INSTANCE.getClass();
            reference = new ClassReference(cls);
        } else {
            reference = ClassKeys.getOrCreateKotlinClass(cls);
        }
        return reference;
    }
}
