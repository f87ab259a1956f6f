package app.launcher

import kotlin.time.Duration

/**
 * The device-state monitor that the container binds (ScreenStateTracker): whether the screen is in use,
 * with listeners for its changes, and how much screen-on time fell within a window of time.
 */
interface AccountStore {
    /** The screen-on time within [window], the stored events and the running screen-on stretch both counted. */
    suspend fun getElapsedTime(window: TimeWindow): Duration
}
