package app.launcher

/** A setting's value as a whole, the unit a PreferenceStore writes (a PreferencePair or a SettingPair). */
interface PreferenceValue
