package app.launcher

import dralalio.launcher.savesystem.Database
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Base of the launcher model's database tasks (app list loads, activity and shortcut updates, most
 * used apps): a task of id [taskId] on the launcher model [model] and its [database]. [collectState]
 * runs it: its work ([execute], which the tasks name execute, loadApps or doInBackground) on the
 * IO dispatcher inside one transaction through a [ChangeCollector], then the item listeners are told
 * what changed (see [DatabaseSyncer.syncRecords]).
 */
abstract class FlowHolder(
    @JvmField val scope: Any?,
    @JvmField val model: Any,
    @JvmField val database: Database,
    @JvmField val taskId: Int,
) {
    /** The model as the app-list listener the tasks read it as. */
    @JvmField
    val appsListener: AppsListener = model as AppsListener

    /** The same database, under the name the shortcut tasks use. */
    @JvmField
    val storage: Database = database

    /** A task that may run on the main thread when [runOnMain] (else as the others do). */
    @JvmField
    var runOnMain: Boolean = false

    // A task runs once it is made (its makers keep no reference): in the launcher's scope, dispatched after
    // the task's own constructor is done. A task handed no coroutine scope is not run.
    init {
        (scope as? CoroutineScope)?.launch { suspendInvoke(this@FlowHolder) }
    }

    constructor(runOnMain: Boolean, scope: Any?, model: Any, database: Database, taskId: Int) :
        this(scope, model, database, taskId) {
        this.runOnMain = runOnMain
    }

    /** Runs the task and tells the listeners; returns what its work returned. */
    suspend fun collectState(): Any? {
        val holder = model as DatabaseHolder
        val result = DatabaseSyncer(holder).syncRecords(taskId, { collector: Any? ->
            execute(collector as ChangeCollector)
        })
        onPostExecute(result)
        return result
    }

    open fun execute(collector: ChangeCollector): Any? = loadApps(collector)

    open fun loadApps(collector: ChangeCollector): Any? = doInBackground(collector)

    open fun doInBackground(collector: ChangeCollector): Any? =
        throw IllegalStateException("Database task $taskId has no work")

    /** Runs after the work and the listeners, with what the work returned (MostUsedAppsTask stores its result). */
    open fun onPostExecute(result: Any?) {
    }
}
