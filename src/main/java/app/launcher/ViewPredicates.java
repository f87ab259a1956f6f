package app.launcher;

import android.view.View;

import kotlin.jvm.functions.Function1;

/** Predicates over views, for {@link QueryUtils#findFirst}. */
public final class ViewPredicates {
    private ViewPredicates() {
    }

    /** Accepts the element that is {@code view} itself. */
    public static Function1<Object, Boolean> forView(final View view) {
        return element -> element == view;
    }
}
