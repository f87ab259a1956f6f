package app.launcher;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * The context a list adapter that outlives its screen keeps (TileAdapter's): the application's context, so
 * the adapter holds on to no activity.
 */
public class AppContextProvider extends ContextWrapper {
    public AppContextProvider(Context context) {
        super(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }
}
