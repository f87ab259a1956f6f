package app.launcher

/** The cache of the items' loaded icons. */
interface IconCache
