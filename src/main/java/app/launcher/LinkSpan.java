package app.launcher;

import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.functions.Function1;

/** A link in a text: a click on it hands the clicked view to its callback. */
public final class LinkSpan extends ClickableSpan {
    public final Function1 callback;

    public LinkSpan(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View widget) {
        this.callback.invoke(widget);
    }
}
