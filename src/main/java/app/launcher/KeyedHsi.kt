package app.launcher

/** A home screen item that says which kind it is, as HomeViewState sorts and looks its items up by kind. */
interface KeyedHsi {
    fun type(): HsiType
}
