/*
 * Decides whether to register an update tip and, once acted on, runs the in-app update and maps
 * its outcome. shouldShowUpdateTip passes a chain of early-return gates, then subscribes an
 * UpdateAvailableListener holding this manager and the fetched info. resolveUpdateResult starts
 * the update on the foreground activity, then awaits the activity result for request code 5408.
 */
package app.launcher

import android.content.Context
import android.content.IntentSender
import android.content.SharedPreferences
import dralalio.launcher.util.SwitchCaseException
import com.google.android.play.core.install.InstallException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateTipManager(
	val remoteConfig: RemoteConfig,
	val updateInfoSource: ChatRepository,
	val context: Context,
	val scope: CoroutineScope,
	val gateway: HomeRepository,
	val preferences: SharedPreferences,
	val analytics: IconComponent
) {
	/**
	 * Created on first use, so no updater is built until update info or an update start is
	 * requested.
	 */
	val updateManagerLazy = lazy { InAppUpdater(context) }

	suspend fun shouldShowUpdateTip() {
		if (remoteConfig.getValue("allow_showing_update_tip") != true) return
		if (preferences.getInt("dralalio.launcher.key.UPDATE_TIP_DISMISSED", 0) == 1102) return
		val isFromGooglePlay = withContext(Dispatchers.IO) {
			context.isSourceLauncherByGooglePlay()
		}
		if (!isFromGooglePlay) return
		// Null here covers both InstallException and any other failure, which fetchUpdateInfo
		// absorbs.
		val updateInfo = fetchUpdateInfo() ?: return
		if (updateInfo.updateAvailability != 2) return
		val staleness = updateInfo.stalenessDays ?: return
		// Example: staleness 29 returns with no tip; 30 or more goes on to subscribe.
		if (staleness < 30) return
		updateInfoSource.subscribe(TipType.NEW_UPDATE_AVAILABLE, UpdateAvailableListener(this, updateInfo))
	}

	suspend fun fetchUpdateInfo(): UpdateInfo? =
		try {
			updateManagerLazy.value.requestUpdateInfo()
		} catch (ignored: InstallException) {
			null
		} catch (exception: Exception) {
			ErrorLogger.log(exception)
			null
		}

	suspend fun resolveUpdateResult(updateInfo: UpdateInfo): UpdateResult {
		val activity = (gateway as ActivityLauncher).foreground()
		try {
			// A cleared activity reference ends the flow as FAILED_UPDATE before any update
			// starts.
			updateManagerLazy.value.startUpdate(updateInfo, activity.get() ?: return UpdateResult.FAILED_UPDATE)
		} catch (t: IntentSender.SendIntentException) {
			ErrorLogger.log(t)
			return UpdateResult.FAILED_UPDATE
		}
		// waits for the result of the update flow started above (request code 5408)
		val intentResult = (gateway as ActivityLauncher).response(5408) ?: return UpdateResult.FAILED_UPDATE
		// Any result code besides 1, -1 and 0 throws SwitchCaseException rather than picking a
		// result.
		return when (intentResult.resultCode) {
			1 -> UpdateResult.FAILED_UPDATE
			-1 -> UpdateResult.ACCEPT_UPDATE
			0 -> UpdateResult.DISMISS_UPDATE
			else -> throw SwitchCaseException(intentResult.resultCode)
		}
	}

	companion object
}
