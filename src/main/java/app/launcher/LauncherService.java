package app.launcher;

import android.content.SharedPreferences;
import android.os.IInterface;

public interface LauncherService extends IInterface {
    /** The launcher's preferences as the service reads them (its setup state among them; HomeWidgetLoader sets the
     * home widget stack's fill-screen flag in them). */
    SharedPreferences getPreferences();

    /** Runs {@code action} on the service's main thread, after what is queued there now. */
    void post(Runnable action);

    /** How many messages the service's last check counted as due (PreferenceCheckCoroutine). */
    int getValidationMessagesCount();

    /** How many of those messages the service holds now. */
    int getCurrentUnreadMessagesCount();

    /** Starts the service again, so that it takes up the messages it lacks. */
    void requestRestart();

    /** Takes up a value a start-time check publishes to it (a ConfigServiceConnection: its kind and whether it holds). */
    void publish(Object value);
}
