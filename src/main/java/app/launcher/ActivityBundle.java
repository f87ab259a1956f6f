package app.launcher;

import android.app.Activity;

/**
 * 上下文组件集合
 */
public final class ActivityBundle {

    public final Activity activity;
    public final ReportController presenter;
    public final CancellableJob router;

    public ActivityBundle(ComponentHost2 host, ReportController relativeController, AppTaskWorker worker) {
        this.activity = host;
        this.presenter = relativeController;
        this.router = worker;
    }

}
