package app.launcher

/**
 * What the rows of an item's popup list read from the list that holds them: the highest rank among
 * the item's rows, and the group that is open in the list now.
 */
interface ThemeHolder2 {
    fun getMaxIndex(): Int

    fun getHolderValue(): ItemGroup?

    fun setHolderValue(item: ItemGroup?)
}
