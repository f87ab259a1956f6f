package app.launcher;

import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.functions.Function1;

/** A link in a dialog's text: a click on it runs the action with the clicked view. */
public final class ClickableSpanHolder extends ClickableSpan {
    public final Function1 action;

    public ClickableSpanHolder(Function1 action) {
        this.action = action;
    }

    @Override
    public final void onClick(View widget) {
        this.action.invoke(widget);
    }
}
