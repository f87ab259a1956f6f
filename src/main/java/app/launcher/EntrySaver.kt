package app.launcher

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes the given entry on to the repository.
 */
private suspend fun saveEntry(entryRepository: FlowCollector<ProducerScope<*>>, crScope: ProducerScope<*>) {
    entryRepository.emit(crScope)
}
