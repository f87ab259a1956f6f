package app.launcher;

import android.view.View;

/** Redraws a settings row's view after its value changed. */
public interface ViewRefresher {
    void refresh(View view);
}
