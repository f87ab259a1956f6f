package app.launcher;

import kotlin.jvm.internal.Lambda;

/**
 * A callable reference to a named function, such as {@code Int::toString}, written as a lambda class:
 * its arity, the class that declares the function, the function's name and JVM signature and, for a bound
 * reference, the receiver it is called on.
 */
public abstract class FunctionReferenceBase extends Lambda<Object> {
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    public FunctionReferenceBase(int arity, Class owner, String name, String signature, int flags) {
        this(arity, null, owner, name, signature, flags);
    }

    public FunctionReferenceBase(int arity, Object receiver, Class owner, String name, String signature) {
        this(arity, receiver, owner, name, signature, 0);
    }

    public FunctionReferenceBase(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity);
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        FunctionReferenceBase that = (FunctionReferenceBase) other;
        return getArity() == that.getArity() && this.flags == that.flags && this.owner == that.owner
                && this.name.equals(that.name) && this.signature.equals(that.signature)
                && (this.receiver == null ? that.receiver == null : this.receiver.equals(that.receiver));
    }

    @Override
    public int hashCode() {
        return ((this.owner == null ? 0 : this.owner.hashCode() * 31) + this.name.hashCode()) * 31 + this.signature.hashCode();
    }

    @Override
    public String toString() {
        return "function " + this.name;
    }
}
