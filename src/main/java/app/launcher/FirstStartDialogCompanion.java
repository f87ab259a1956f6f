package app.launcher;

/** The companion of {@link FirstStartDialog} (FirstStartDialog.Companion): the screen keeps its timings as its own constants. */
public final class FirstStartDialogCompanion {
}
