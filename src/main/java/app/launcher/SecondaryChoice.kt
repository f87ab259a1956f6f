package app.launcher

/** One choice of the second part of a two-part setting ([SettingPair.secondary]). */
interface SecondaryChoice
