package app.launcher;

public interface ValueResolver {
    Object resolve(FlowCollector collector, Continuation2 continuation);
}
