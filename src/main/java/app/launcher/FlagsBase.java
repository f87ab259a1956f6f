package app.launcher;

/** Base of the flag-carrying types: keeps the owner it was made for and its flags. */
public abstract class FlagsBase {
    public final Object owner;
    public final int flags;

    public FlagsBase(Object owner, int flags) {
        this.owner = owner;
        this.flags = flags;
    }
}
