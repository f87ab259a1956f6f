package app.launcher;

/**
 * A part that joins the home screen's parts when the home activity is there (run) and is told when the home
 * screen goes away (finish), after which HomeActivityLifecycleCallbacks drops it.
 */
public interface LaunchCallback extends Runnable {

    @Override
    void run();

    void finish();
}
