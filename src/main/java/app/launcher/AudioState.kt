package app.launcher

/**
 * What the media section (BluetoothMediaPresenter) is handed to open its settings with: [value], the list
 * screens' dependencies (ScreenAction), which the section's settings screen (LauncherSettingsSection) is
 * built on as an AppSelectionPresenter. The container makes it once from them (SessionFactory).
 */
class AudioState(@JvmField val value: ScreenAction)
