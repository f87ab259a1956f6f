package app.launcher;

/**
 * A pending piece of work that a job reports to when it ends: the job's completion handler calls
 * completeJob() once the job is done (normally or with an error), and the handle is released.
 */
public interface JobHandle {

    void completeJob();
}
