package app.launcher

/** What HomeViewState.updateHsi does with a home screen item: put it in (or over its old copy), or take it out. */
enum class HsiUpdate {
    ADD,
    REMOVE,
}
