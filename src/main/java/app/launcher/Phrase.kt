package app.launcher

/**
 * One quote of the purchase screen's quotations card: who said it ([nameResId]), what they do
 * ([jobResId]), the quote's text ([textResId]) and their photo ([imageResId]), all as resources.
 */
data class Phrase(
    val nameResId: Int,
    val jobResId: Int,
    val textResId: Int,
    val imageResId: Int,
) {
    /** The quote's text. */
    val textRes: Int
        get() = textResId

    /** The quote's author, as the citation names them. */
    val author: Int
        get() = nameResId

    /** The author's job, shown after their name in the citation. */
    val source: Int
        get() = jobResId

    /** The author's photo. */
    val icon: Int
        get() = imageResId
}
