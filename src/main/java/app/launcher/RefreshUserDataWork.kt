/*
 * Background job that refreshes the current user's data. With no session, it cancels the unique
 * periodic work named below and fails. With an unexpired token issued within the refresh interval,
 * it succeeds without refreshing. Otherwise it refreshes, and a VeException is reported while
 * success is still returned.
 */
package app.launcher

import androidx.work.ListenableWorker.Result.Failure as FailureResult
import androidx.work.ListenableWorker.Result.Success as SuccessResult
import dralalio.launcher.niagarald.RefreshNiagaraldUserDataWorker
import dralalio.launcher.util.exception.VeException

class RefreshUserDataWork(
    private val worker: RefreshNiagaraldUserDataWorker,
) {
    suspend operator fun invoke(): Any {
        val currentSession = worker.settingsLazy.value.getCurrentSession()
        if (currentSession == null) {
            worker.appContext
                .workScheduler()
                .cancelUniqueWork("NiagaraldUserDataRefreshWork.Periodically")
            return FailureResult()
        }
        val material: ConfigProvider = worker.configLazy.value
        val session = currentSession
        // True when the token has expired, which skips the interval check and always forces a
        // refresh.
        val validNiagarald = JwtChecks.isExpired(session.jwt)
        if (!validNiagarald) {
            val now = System.currentTimeMillis()
            // Example: issued at 1,000 ms with the default 86,400,000 ms interval, any now from
            // 1,000 to 86,401,000 skips the refresh. A missing issue date forces a refresh.
            val validNiagara = session.jwt.issuedAt?.let { expiry ->
                // no refresh needed while now lies within the configured refresh interval after this date
                expiry.time <= now && now <= expiry.time + (
                    material.getLong("niagarald_jwt_refresh_interval") ?: 86400000L
                )
            } ?: false
            if (validNiagara) return SuccessResult()
        }
        try {
            worker.settingsLazy.value.refreshUserData()
        } catch (exception: VeException) {
            exception.report()
            return SuccessResult()
        }
        try {
            return WorkResults.success()
        } catch (exception: VeException) {
            exception.report()
            return SuccessResult()
        }
    }
}
