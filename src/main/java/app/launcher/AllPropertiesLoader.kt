/*
 * Runs the MigrationCallback.APP_ALL_PROPERTIES migration as a one-argument suspend lambda. invoke
 * starts a fresh copy, and invokeSuspend steps through states kept in type.
 */
package app.launcher

import app.launcher.KotlinSuspendLambdaBase as SuspendLambda
import app.launcher.CoroutineMarkers as CoroutineSingletons
import app.launcher.RuntimeChecks as ResultKt

internal class AllPropertiesLoader(val manager: MigrationManager, completion: Continuation2) : SuspendLambda(1, completion), Function1<Continuation2, Any?> {

    /**
     * Resume state: 0 before runMigration is called, 1 after; any other value throws.
     */
    var type: Int = 0

    override fun invoke(p1: Continuation2): Any? {
        // A new instance per call means the run always begins at state 0.
        return AllPropertiesLoader(this.manager, p1).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        val value = rawOutcome(outcome.getOrNull(), outcome.exceptionOrNull())
        val suspendedState = CoroutineSingletons.COROUTINE_SUSPENDED
        val type = this.type
        if (type != 0) {
            if (type == 1) {
                ResultKt.throwOnFailure(value)
            } else {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        } else {
            ResultKt.throwOnFailure(value)
            val migrationCallback = MigrationCallback.APP_ALL_PROPERTIES
            // This is set before the call so that a resume after suspension enters the state-1
            // branch.
            this.type = 1
            // If runMigration suspends, this object becomes its continuation and is resumed later.
            if (this.manager.runMigration(migrationCallback, this) == suspendedState) {
                return suspendedState
            }
        }
        return Unit
    }
}
