package app.launcher;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument lambda class (CalendarTileAction, the calendar tile's buttons) that a view takes as its click
 * listener: a click hands the view to {@link #invoke}.
 */
public interface OneArgFunction extends Function1<Object, Object>, View.OnClickListener {
    @Override
    default void onClick(View view) {
        invoke(view);
    }
}
