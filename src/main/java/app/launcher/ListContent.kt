package app.launcher

/** What a [ListPresenter] loads into a [ListScreen]'s list. */
interface ListContent
