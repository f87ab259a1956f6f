package app.launcher

/**
 * What the rows of an item's popup list read from the list that holds them: the highest rank among
 * the item's rows, and the group that is open in the list now. The highest rank is what the pop-up's widget
 * placeholder (ActionListItem) reads as its MarginProvider.
 */
interface ThemeHolder2 : MarginProvider {
    fun getMaxIndex(): Int

    override fun getMargin(): Int = getMaxIndex()

    fun getHolderValue(): ItemGroup?

    fun setHolderValue(item: ItemGroup?)
}
