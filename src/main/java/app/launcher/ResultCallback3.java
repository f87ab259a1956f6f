package app.launcher;

import kotlinx.coroutines.channels.ProducerScope;

public final class ResultCallback3 implements ValueConsumer {
    public final int kind;
    public final Object target;

    public ResultCallback3(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 1 (the only one made: ActivityComponentJob's listener of a window's layout reports) sends each report
     * into the callback flow it listens for. The first commit's kind 0, androidx.activity's own OnBackPressedDispatcher
     * enabled-state consumer (it calls the dispatcher's package-private updateBackInvokedCallbackState), stays with
     * the library, which keeps that consumer itself; nothing creates that kind.
     */
    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            default:
                ProducerScope collectorScope = (ProducerScope) target;
                FlowSupport.send(collectorScope, obj);
                return;
        }
    }
}
