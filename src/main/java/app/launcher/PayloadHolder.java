package app.launcher;

/**
 * The container's holder of the settings screens' {@link Payload} (ComponentScopeFactory builds it from the
 * bound Payload), as ConfigHolder, DelegateHolder and ItemHolder hold theirs.
 */
public final class PayloadHolder {
    public final Payload payload;

    public PayloadHolder(Payload payload) {
        this.payload = payload;
    }
}
