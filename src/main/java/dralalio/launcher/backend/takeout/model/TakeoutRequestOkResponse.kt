package dralalio.launcher.backend.takeout.model

/**
 * The launcher backend's answer when it took a data-takeout (usage data) request: [value] is the link to the
 * prepared data report, which the "your data is ready" dialog opens.
 */
data class TakeoutRequestOkResponse(
    @JvmField val value: String,
)
