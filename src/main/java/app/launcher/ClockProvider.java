package app.launcher;

/**
 * A part that runs only while the home screen is shown: the home activity's lifecycle callbacks
 * (HomeActivityLifecycleCallbacks.context) start it when the home activity starts and stop it when it
 * stops, as the clock does with its time-tick receiver.
 */
public interface ClockProvider {
    void onStart();

    void onStop();
}
