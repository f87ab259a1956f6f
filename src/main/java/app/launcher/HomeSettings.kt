package app.launcher

/** The home screen's settings; the class that keeps them stands behind this type. */
interface HomeSettings
