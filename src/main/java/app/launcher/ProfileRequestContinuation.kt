/*
 * Forwards its request, activity info, names and customisation unchanged to loadPackIcon on the
 * repository.
 */
package app.launcher

import android.content.pm.ActivityInfo

internal suspend fun ActivityRepository.ProfileRequestContinuation(
	q: ProfileRequest, p: ActivityInfo,
	packName: String, className: String,
	c: PackCustomisationParams,
) {
	loadPackIcon(q, p,
		packName
		, className
		, c)
	}
