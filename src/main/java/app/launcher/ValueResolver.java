/*
 * Contract for resolving a value from a flow collector and a continuation, returning an Object.
 */
package app.launcher;

import kotlinx.coroutines.flow.FlowCollector;

public interface ValueResolver {
    Object resolve(FlowCollector collector, Continuation2 continuation);
}
