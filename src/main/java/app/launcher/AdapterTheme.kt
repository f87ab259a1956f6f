package app.launcher

/**
 * Gives an item's popup list what it needs to show rows that ask for permissions (the theme single,
 * ThemeProvider, stands behind it); callers cast it to the class they need.
 */
interface AdapterTheme
