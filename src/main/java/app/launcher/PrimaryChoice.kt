package app.launcher

/** One choice of the first part of a two-part setting ([SettingPair.primary]). */
interface PrimaryChoice
