package app.launcher;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * What a click on a prompt card's button runs (the card's binder, a function of the card and the
 * clicked view): the prompt source ({@code owner}) acts on it in {@link #onPositiveClick}.
 */
public abstract class PromptCallback implements Function2<Object, Object, Object> {
    public final Object owner;

    public PromptCallback(Object owner) {
        this.owner = owner;
    }

    /** The user took the card up; {@code optionsView} is the view that was clicked. */
    public abstract void onPositiveClick(TextItem item, View optionsView);

    @Override
    public final Object invoke(Object item, Object optionsView) {
        onPositiveClick((TextItem) item, (View) optionsView);
        return Unit.INSTANCE;
    }
}
