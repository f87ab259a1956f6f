package app.launcher;

/** Takes the events a {@link ForwardEventLambda} hands on. */
public interface EventForwarder {
    void forward(Object event);
}
