package app.launcher;

import android.view.View;

/** Binds a row's view to its item, with the state of the list the row belongs to. */
public interface ViewCallback {

    void onBind(View view, ViewState state, Object item);
}
