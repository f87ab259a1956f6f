package app.launcher

import dralalio.launcher.backend.takeout.model.TakeoutRequestErrorResponse

/** The server refused a data-takeout request; [reason] is its parsed error response (reason.type tells why). */
class TakeoutRequestException(
    @JvmField val reason: TakeoutRequestErrorResponse,
) : Exception("Takeout request failed: $reason")
