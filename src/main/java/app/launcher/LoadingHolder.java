package app.launcher;

import android.view.View;

/** A screen's loading view: its loading animation (R.id.loading_animation_view) is found in it when first shown (SwitchLambda kind 22). */
public final class LoadingHolder {
    public final View rootView;

    public LoadingHolder(View rootView) {
        this.rootView = rootView;
    }
}
