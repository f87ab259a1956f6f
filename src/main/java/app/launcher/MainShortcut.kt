package app.launcher

/** A shortcut of the home screen's main list, as [DatabaseWrapper.save] stores the list. */
interface MainShortcut
