package app.launcher

/** A two-part setting's value: its primary and secondary choice, changed one part at a time with copy(). */
data class SettingPair(
    @JvmField val primary: PrimaryChoice,
    @JvmField val secondary: SecondaryChoice,
) : PreferenceValue
