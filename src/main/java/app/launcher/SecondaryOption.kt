package app.launcher

/** One option of the second part of a two-part setting ([PreferencePair.secondary]). */
interface SecondaryOption
