package app.launcher

/**
 * Runs a piece of work frame by frame and suspends until it is done; [ResumeContinuation3] is the saved
 * state of [run] between frames (the frame's [Token] among it). Each runner says what its frames do.
 */
interface FrameRunner {
    suspend fun run(): Any?
}
