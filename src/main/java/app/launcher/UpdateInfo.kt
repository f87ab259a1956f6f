package app.launcher

import com.google.android.play.core.appupdate.AppUpdateInfo

/** Play's answer about an update of the launcher, as the update tip reads it. */
class UpdateInfo(val appUpdateInfo: AppUpdateInfo) {
    /** Play's UpdateAvailability: 2 when an update is there. */
    val updateAvailability: Int
        get() = appUpdateInfo.updateAvailability()

    /** Days since Play first knew of the update, or null when it doesn't say. */
    val stalenessDays: Int?
        get() = appUpdateInfo.clientVersionStalenessDays()
}
