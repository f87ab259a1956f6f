package app.launcher

/**
 * Scores the repository's items against the input and emits the resulting list.
 */
class ItemLoader(
    private val input: String,
    private val repository: MatcherHost
) {

    suspend operator fun invoke(sink: ResultSink) {
        // True when every character is an uppercase ASCII letter or a word character
        val isAlphabetic = input.all { it in 'A'..'Z' || it.isWordChar() }
        val normalizedInput = SearchQuery2(input)

        // 1. Resolve an alternative form of the input
        val externalList = (repository.index as LabelProvider).lookup(input, false)
        val altInput = externalList ?: input
        val normalizedAltInput = SearchQuery2(altInput)

        // 2. Transliteration
        val transliterator2 = Transliterator(11)

        // 3. Fetch items and score each of them
        val items = ListUtils.snapshot(repository.jobs.items())
        val scoredResults = items.mapAll {
            repository.scoreQueryWithCache(
                it,
                normalizedInput,
                normalizedAltInput,
                transliterator2,
                isAlphabetic
            )
        }

        // 4. Post-process the scored items and emit the resulting list
        val steps = StepSequence(4, scoredResults)
        val selector = ItemSelector(8, repository)
        val list = SelectedSequence(steps, selector, 1).collectAll()
        sink.emit(list)
    }
}
