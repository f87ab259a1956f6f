package app.launcher

/** The launcher's running state as the shortcut updater (LauncherViewModel) holds it; the class that keeps it stands behind this type. */
interface LauncherState
