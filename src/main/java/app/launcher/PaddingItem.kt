package app.launcher

/**
 * A blank row at the top of a list, [height] pixels tall, that keeps the first rows clear of the
 * toolbar or search bar drawn over the list.
 */
data class PaddingItem(@JvmField val height: Int)
