package app.launcher;

/**
 * A function reference bound to a receiver, as Kotlin's bound references are made: its arity, the bound
 * {@link #receiver}, the class that declares the referenced method ({@link #owner}), its {@link #name} and JVM
 * {@link #signature}. A call ({@link #invoke}) runs the subclass's {@link #invokeSuspend} with the argument; two
 * references are equal where they name the same method of the same receiver.
 */
public abstract class AdapterBase {
    public final int arity;
    public final Object receiver;
    public final Class<?> owner;
    public final String name;
    public final String signature;

    public AdapterBase(int arity, Object receiver, Class<?> owner, String name, String signature) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }

    /** Runs the referenced method on the bound receiver with {@code argument}. */
    public abstract Object invokeSuspend(Object argument);

    public Object invoke(Object argument) {
        return invokeSuspend(argument);
    }

    public int getArity() {
        return this.arity;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof AdapterBase)) {
            return false;
        }
        AdapterBase reference = (AdapterBase) other;
        return KotlinHelpers.isSame(this.receiver, reference.receiver) && this.owner.equals(reference.owner)
                && this.name.equals(reference.name) && this.signature.equals(reference.signature);
    }

    @Override
    public int hashCode() {
        return (this.owner.hashCode() * 31 + this.name.hashCode()) * 31 + this.signature.hashCode();
    }

    @Override
    public String toString() {
        return "function " + this.name + " (Kotlin reflection is not available)";
    }
}
