package app.launcher;

import android.app.Activity;

/**
 * 上下文组件集合
 */
public final class ActivityBundle extends com.google.android.material.floatingactionbutton.FloatingActionButton.OnVisibilityChangedListener {

    public final Activity activity;
    public final ReportController presenter;
    public final CancellableJob router;

    public ActivityBundle(ComponentHost2 host, ReportController relativeController, AppTaskWorker worker) {
        this.activity = host;
        this.presenter = relativeController;
        this.router = worker;
    }


    /**
     * The FAB, hidden to change what it shows, is out of sight: its new icon and colours are applied (the
     * worker) and it comes back.
     */
    @Override
    public final void onHidden(com.google.android.material.floatingactionbutton.FloatingActionButton fab) {
        this.router.invoke();
        fab.show();
    }
}
