/*
 * Routes each emitted value to one of several targets chosen by kind, casting payload to the type
 * that branch expects, so a mismatched kind and payload pair fails with a ClassCastException.
 * Kinds 0 to 5 update a UI or state holder, and any other kind forwards the value into a
 * ProducerScope channel.
 */
package app.launcher

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

internal class ActionDispatcher3(
    private val kind: Int,
    private val payload: Any,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val nextHasMarker = (value as androidx.window.extensions.layout.WindowLayoutInfo).displayFeatures.any { it is Marker20 }
                val vd = payload as ThemeHolder
                // An event is queued only when the flag flips, so repeated layouts with the same
                // result add nothing.
                if (vd.hasMarker != nextHasMarker) {
                    vd.hasMarker = nextHasMarker
                    vd.events.add(PermissionRationale(0, nextHasMarker))
                }
            }

            1 -> {
                // The Boolean is cast but never read; each emission only triggers the check below.
                value as Boolean
                val xga = payload as FabIconController
                val s = ListUtils.firstOrNull((xga.launcherState as FeedRepository).firstListFeed.items)
                if (s is AssistantShortcutItem) {
                    if (s.type == 1) xga.updateFabIcon()
                }
            }

            2 -> {
                val type = (value as EasterEggId).ordinal
                val holder = payload as NotificationPopup
                when (type) {
                    // Ordinals 5 and 6 stop and then restore parent touch interception; any other
                    // ordinal does nothing.
                    5 -> holder.recyclerView.requestDisallowInterceptTouchEvent(true)
                    6 -> holder.recyclerView.requestDisallowInterceptTouchEvent(false)
                }
            }


            3 -> {
                val result = value as LoadResult
                val g = payload as StateHolder
                // The state is stored before refresh so that the owner reads the new result.
                g.state = result
                g.owner.refresh()
            }

            4 -> {
                val items = value as List<*>
                val j = payload as SearchPanel
                j.items = items
                j.restartSearch()
            }

            5 -> {
                (payload as MutableCollection<Any?>).add(value)
            }

            else -> {
                // null viene inoltrato come valore sentinella
                val s = payload as ProducerScope<Any?>
                s.send(value ?: CoroutineSentinel.NULL_STATE)
            }
        }
    }
}
