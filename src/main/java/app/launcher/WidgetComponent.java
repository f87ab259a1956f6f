/*
 * A marker interface that adds nothing beyond FlowCollector to its implementers.
 */
package app.launcher;

import kotlinx.coroutines.flow.FlowCollector;

public interface WidgetComponent extends FlowCollector {
}
