package app.launcher

/** The launcher's theme (light, dark, colors) as the icon services get it. */
interface ThemeManager
