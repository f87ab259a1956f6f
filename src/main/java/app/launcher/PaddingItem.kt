package app.launcher

/**
 * A blank row at the top of a list, [height] pixels tall, that keeps the first rows clear of the
 * toolbar or search bar drawn over the list: the list's padding row (HeaderItem2 made with a height).
 */
class PaddingItem(height: Int) : HeaderItem2(height)
