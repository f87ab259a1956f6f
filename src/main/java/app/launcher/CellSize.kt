package app.launcher

/**
 * The size of a widget on the home grid: the height of one virtual cell, the narrowest width it may be
 * resized to and the range of heights it may take.
 */
data class CellSize(@JvmField val cellHeight: Int, @JvmField val minWidth: Int, @JvmField val heightRange: SizeRange)
