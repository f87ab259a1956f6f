package app.launcher

/** Formats one invalid icon pack entry (its drawable name) for the diagnostics list. */
object InvalidEntryFormatter : (Any?) -> CharSequence {
    override fun invoke(entry: Any?): CharSequence = "\"$entry\""
}
