package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The block that UrlFieldHandler's last kind makes: run, it hands {@link #event} on to {@link #forwarder}. */
public final class ForwardEventLambda extends LambdaBase implements Function0<Object> {
    public final EventForwarder forwarder;
    public final int kind;
    public final Object event;

    public ForwardEventLambda(EventForwarder forwarder, int kind, Object event) {
        super(0);
        this.forwarder = forwarder;
        this.kind = kind;
        this.event = event;
    }

    @Override
    public final Object invoke() {
        this.forwarder.forward(this.event);
        return Unit.INSTANCE;
    }
}
