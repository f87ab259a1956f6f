package app.launcher;

import android.content.Context;

/** Context calls that exist from API 23 on. */
public abstract class Api23Helper {

    public static Object getSystemService(Context context, Class cls) {
        return context.getSystemService(cls);
    }

    public static String getSystemServiceName(Context context, Class cls) {
        return context.getSystemServiceName(cls);
    }

    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
