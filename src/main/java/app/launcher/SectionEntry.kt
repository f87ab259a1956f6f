package app.launcher

/**
 * A section of a list: its header (the key shown in the alphabet scrollbar and over the rows) and the position
 * of the section's first row in the list; -1 for a section that starts before the first row. The scrollbar's
 * own section type, under the name the all-apps screen builds its sections by.
 */
typealias SectionEntry = ScrollbarSection
