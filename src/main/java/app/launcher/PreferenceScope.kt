package app.launcher

/** The settings element a save action runs for (the first argument of the actions that write a setting). */
interface PreferenceScope
