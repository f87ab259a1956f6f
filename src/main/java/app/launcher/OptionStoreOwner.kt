package app.launcher

/** Holds a list of options that the user picks from: one option only, or several. */
interface OptionStoreOwner {
    /** Whether one option only may be picked. */
    val isSingleSelect: Boolean
}
