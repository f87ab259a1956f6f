package app.launcher;

import android.content.Context;

import kotlinx.coroutines.Job;

/**
 * The launcher's start-up loads as AppInitializer launches them on the IO dispatcher, kept so that what needs
 * their work done waits for them: the constants, the context's data, the opened database and the user's data
 * (which itself waits for the context's).
 */
public final class BitmapCaches {
    public final Context context;
    public final Job constantsJob;
    public final Job contextJob;
    public final Job databaseJob;
    public final Job userDataJob;

    public BitmapCaches(Context context, Job constantsJob, Job contextJob, Job databaseJob, Job userDataJob) {
        this.context = context;
        this.constantsJob = constantsJob;
        this.contextJob = contextJob;
        this.databaseJob = databaseJob;
        this.userDataJob = userDataJob;
    }
}
