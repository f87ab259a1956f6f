package app.launcher

/** The query a search screen row is shown for ([query], as typed, trimmed): the "Search more apps" row's. */
class SearchHost(@JvmField val query: String)
