package app.launcher

import androidx.activity.result.ActivityResult

/**
 * The result of an activity that [ActivityLauncher] started for a result (its result code and data): the
 * ActivityResult that a WidgetActivityResult resumes the waiting request with.
 */
typealias LaunchResult = ActivityResult
