package app.launcher;

import kotlinx.coroutines.channels.ProducerScope;

public final class ResultCallback3 implements ValueConsumer {
    public final int kind;
    public final Object target;

    public ResultCallback3(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 0:
                androidx.activity.yAA5TWS4l4P8TBgH component = (androidx.activity.yAA5TWS4l4P8TBgH) target;
                Boolean bool = (Boolean) obj;
                component.getClass();
                if (AnimationAwaiter.isRunning()) {
                    component.tU4UP9bxwWADYz9ijnzK();
                    return;
                }
                return;
            default:
                ProducerScope collectorScope = (ProducerScope) target;
                ValueEvent valueEvent = (ValueEvent) obj;
                ((Collector) collectorScope).collect(valueEvent);
                return;
        }
    }
}
