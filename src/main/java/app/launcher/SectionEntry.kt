package app.launcher

/**
 * A section of a list: its [header] (shown in the section index and over the rows) and the [position]
 * of the section's first row in the list; -1 for a section that starts before the first row.
 */
data class SectionEntry(@JvmField val header: Any, @JvmField val position: Int)
