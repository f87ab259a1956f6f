/*
 * Abstract base for the app's services, holding a constant flag value of zero.
 */
package app.launcher;

import android.app.Service;

public abstract class BaseService extends Service {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }
}
