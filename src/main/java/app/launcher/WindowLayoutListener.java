/*
 * Adapts a one-argument function call into a LayoutCallback notification: each call casts its
 * argument to WindowLayoutInfo, forwards it, and returns Unit.
 */
package app.launcher;

import kotlin.Unit;
import androidx.window.extensions.layout.WindowLayoutInfo;

public final class WindowLayoutListener extends LambdaBase implements SuspendFunction1 {
    public final LayoutCallback listener;

    public WindowLayoutListener(LayoutCallback layoutCallback) {
        super(1);
        this.listener = layoutCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        this.listener.onWindowLayoutChanged((WindowLayoutInfo) obj);
        return Unit.INSTANCE;
    }
}
