/*
 * Receives window layout updates and forwards each WindowLayoutInfo, together with the stored
 * host, to LayoutInfoUpdater.
 */
package app.launcher;

import androidx.window.extensions.core.util.function.Consumer;
import androidx.window.extensions.layout.WindowLayoutInfo;

public final class WindowLayoutConsumer implements Consumer {
    public final LayoutHost layoutHost;

    public WindowLayoutConsumer(LayoutHost layoutHost) {
        this.layoutHost = layoutHost;
    }

    @Override
    public final void accept(Object object) {
        // Any object that is not a WindowLayoutInfo throws ClassCastException here.
        WindowLayoutInfo windowLayoutInfo = (WindowLayoutInfo)object;
        LayoutInfoUpdater.updateLayout(layoutHost, windowLayoutInfo);
    }

}
