package app.launcher;

import android.view.ViewGroup;

public final class ViewVisibilityLock extends LifecycleCallback3 {
    public boolean suppressed = false;
    public final ViewGroup container;

    public ViewVisibilityLock(ViewGroup viewGroup) {
        this.container = viewGroup;
    }

    @Override
    public final void onStart() {
        ChannelSendHelper.applyVisibility(this.container, false);
        this.suppressed = true;
    }

    @Override
    public final void onStop() {
        ChannelSendHelper.applyVisibility(this.container, true);
    }

    @Override
    public final void onChange(ViewTransition viewTransition) {
        if (!this.suppressed) {
            ChannelSendHelper.applyVisibility(this.container, false);
        }
        viewTransition.attach(this);
    }

    @Override
    public final void onFinish() {
        ChannelSendHelper.applyVisibility(this.container, false);
    }
}
