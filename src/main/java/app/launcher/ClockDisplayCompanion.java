package app.launcher;

/** ClockDisplay's companion object (it holds no members). */
public final class ClockDisplayCompanion {
}
