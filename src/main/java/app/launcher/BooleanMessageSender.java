/*
 * Forwards each boolean change to the held handler as a message with what-code 1 and the boxed
 * value as its object, so it is handled on that handler's thread.
 */
package app.launcher;

import android.os.Handler;

public final class BooleanMessageSender implements BooleanCallback {
    public final HandlerHolder state;

    public BooleanMessageSender(HandlerHolder handlerHolder) {
        this.state = handlerHolder;
    }

    @Override
    public final void onChanged(boolean z) {
        HandlerHolder handlerHolder = this.state;
        handlerHolder.handler.sendMessage(handlerHolder.handler.obtainMessage(1, Boolean.valueOf(z)));
    }
}
