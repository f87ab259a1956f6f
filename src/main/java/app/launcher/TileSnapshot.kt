package app.launcher

/**
 * A screen as an options sheet was opened over it (SectionProvider.snapshot): the sheet offers what only that
 * screen has (the home screen's suggestions can be taken off there).
 */
class TileSnapshot(@JvmField val screen: SectionProvider)
