package app.launcher

/** The screen-on stretch going on now ([BackgroundSyncController.getSession]): since when the screen is on. */
class ScreenSession(@JvmField val since: Long)
