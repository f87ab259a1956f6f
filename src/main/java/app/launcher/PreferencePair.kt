package app.launcher

/** A two-part setting's value: its primary and secondary option, changed one part at a time with copy(). */
data class PreferencePair(
    @JvmField val primary: PrimaryOption,
    @JvmField val secondary: SecondaryOption,
) : PreferenceValue
