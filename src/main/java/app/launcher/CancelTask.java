/*
 * Runs a one-shot cancellation: skips stateCode bytes from the buffer, reports CANCEL for the task
 * id to the manager's cancel listener, then removes the id from the manager's task table while
 * holding the manager's lock.
 */
package app.launcher;

import java.io.IOException;

import okio.Buffer;

public final class CancelTask extends NamedTask
{
    public final TaskManager manager;
    public final int taskId;
    public final Buffer downloader;
    public final int stateCode;

    public CancelTask(String name, TaskManager taskManager, int taskId, Buffer downloader, int stateCode,
               boolean forkJoin)
    {
        super(name, true);
        this.manager = taskManager;
        this.taskId = taskId;
        this.downloader = downloader;
        this.stateCode = stateCode;
    }

    @Override
    public final long runOnce()
    {
        try
        {
            Buffer downloff = downloader;
            int state = stateCode;

            downloff.skip(state);

            // If the skip throws an IOException, both this report and the removal below are
            // skipped.
            manager.cancelListener.onStatus(taskId, ErrorCode.CANCEL);

            synchronized (manager)
            {
                manager.tasks.remove(taskId);
            }
        }
        catch (Exception e)
        {
            // only I/O failures are ignored
            if (!(e instanceof IOException))
            {
                throw (RuntimeException) e;
            }
        }
        // The result is -1 both when the work succeeds and when an I/O failure was swallowed.
        return -1L;
    }
}
