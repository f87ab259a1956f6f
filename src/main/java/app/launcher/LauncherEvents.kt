package app.launcher

/** The launcher's event bus as the shortcut updater (LauncherViewModel) holds it; the class that posts events stands behind this type. */
interface LauncherEvents
