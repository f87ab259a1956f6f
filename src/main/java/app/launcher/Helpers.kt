package app.launcher

/** Helpers of the prompt cards' buttons: ClickHandler2 touches its companion before it acts on the sign-in flow. */
class Helpers {
    companion object
}
