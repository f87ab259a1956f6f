/*
 * Turns a view click into a call to ThemeColorLambda.selectSwatch, holding every argument that
 * call needs from construction onward.
 */
package app.launcher;

import android.view.View;

import java.util.List;
import java.util.Map;

public final class ActionClickListener2 implements View.OnClickListener {
    public final DialogScope host;
    public final List items;
    public final IntHolder callback;
    public final Map options;
    public final int color;
    public final PreferenceScreenBuilder handler;
    public final ThemeColorPicker session;

    public ActionClickListener2(DialogScope host, List items, IntHolder callback, Map options, int color,
            PreferenceScreenBuilder handler, ThemeColorPicker session) {
        this.host = host;
        this.items = items;
        this.callback = callback;
        this.options = options;
        this.color = color;
        this.handler = handler;
        this.session = session;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // Passes the stored color with 0 as the second argument, and reads host.provider at click
        // time, so the provider used is whatever the host holds when the click happens.
        ThemeColorLambda.selectSwatch(this.color, 0, this.session, this.handler, this.items, this.options, this.callback, this.host.provider);
    }
}
