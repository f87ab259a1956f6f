/*
 * A handler contract: it checks an action code, then takes work as an Intent or a job.
 */
package app.launcher;

import android.app.job.JobParameters;
import android.content.Intent;

public interface JobIntentHandler {

    boolean canHandleAction(int i);

    void handleIntent(Intent intent);

    void handleJob(JobParameters jobParameters);
}
