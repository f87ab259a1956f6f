package dralalio.launcher.backend.takeout.model

import app.launcher.RequestErrorCode

/**
 * The launcher backend's answer when it refuses a data-takeout (usage data) request: why, as a
 * [RequestErrorCode] (the backend's TakeoutRequestError).
 */
data class TakeoutRequestErrorResponse(
    @JvmField val type: RequestErrorCode,
)
