package app.launcher

import androidx.recyclerview.widget.RecyclerView

/** The presenter of a [ListScreen]: loads the given content into its list. */
interface ListPresenter {
    suspend fun loadItems(recyclerView: RecyclerView, content: ListContent)
}
