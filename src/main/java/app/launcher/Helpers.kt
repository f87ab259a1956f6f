package app.launcher

/** Helpers of the prompt cards' buttons (ClickHandler2). */
class Helpers {
    companion object {
        /** The sign-in flow bound as Marker4, as the card buttons act on it. */
        @JvmStatic
        fun actionHost(marker: Marker4): ActionHost = marker as ActionHost
    }
}
