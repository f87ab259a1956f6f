package app.launcher

/**
 * What the media section (BluetoothMediaPresenter) is handed to open its settings with: [value], the home
 * screen's state (SyncScope), which the section's settings screen (LauncherSettingsSection) is built on.
 * The container makes it once from the SyncScope (SessionFactory).
 */
class AudioState(@JvmField val value: SyncScope)
