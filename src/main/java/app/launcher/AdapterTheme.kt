package app.launcher

/**
 * Gives an item's popup list what it needs to show rows that ask for permissions (the launcher's
 * permission helper stands behind it); callers cast it to the class they need.
 */
interface AdapterTheme
