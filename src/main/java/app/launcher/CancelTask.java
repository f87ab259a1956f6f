package app.launcher;

import java.io.IOException;

public final class CancelTask extends BackgroundTask
{
    public final TaskManager manager;
    public final int taskId;
    public final Buffer2 downloader;
    public final int stateCode;

    public CancelTask(String name, TaskManager taskManager, int taskId, Buffer2 downloader, int stateCode,
               boolean forkJoin)
    {
        super(name, true);
        this.manager = taskManager;
        this.taskId = taskId;
        this.downloader = downloader;
        this.stateCode = stateCode;
    }

    @Override
    public final long compute()
    {
        try
        {
            Buffer2 downloff = downloader;
            int state = stateCode;

            downloff.setState(state);

            manager.cancelListener.onStatus(taskId, TaskState.CANCEL);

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
                throw e;
            }
        }
        return -1L;
    }
}
