/*
 * Handler callback that passes message objects with what codes 0 and 1 to MessagePayloads.handle.
 */
package app.launcher;

import android.os.Handler;
import android.os.Message;

public final class MessageDispatcher implements Handler.Callback {
    @Override
    public final boolean handleMessage(Message message) {
        int i = message.what;
        if (i == 0) {
            MessagePayloads.handle(message.obj);
            throw null;
        } else if (i != 1) {
            // Returning false lets the Handler fall through to its own handleMessage.
            return false;
        } else {
            MessagePayloads.handle(message.obj);
            throw null;
        }
    }
}
