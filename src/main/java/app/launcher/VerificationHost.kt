package app.launcher

/** The screen that runs the purchase verification steps and shows the current one. */
interface VerificationHost
