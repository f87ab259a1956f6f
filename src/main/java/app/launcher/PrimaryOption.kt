package app.launcher

/** One option of the first part of a two-part setting ([PreferencePair.primary]). */
interface PrimaryOption
