package app.launcher

/**
 * A search screen whose list of entries follows a flow (ActionDispatcher3 kind 4): each new list is set
 * as its [items] and the search is run again over them ([restartSearch]). SearchPresenter (its
 * showSorting and refreshSearch) has this shape; it is out of the build yet.
 */
interface SearchPanel {
    var items: List<*>

    fun restartSearch()
}
