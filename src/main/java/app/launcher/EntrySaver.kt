package app.launcher

/**
 * Passes the given entry on to the repository.
 */
private suspend fun saveEntry(entryRepository: EntryRepository, crScope: CollectorScope) {
    entryRepository.emit(crScope)
}
