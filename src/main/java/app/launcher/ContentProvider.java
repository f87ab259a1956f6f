/*
 * Interface adding nothing to CoroutineScope, so implementers supply only its coroutine context.
 */
package app.launcher;

public interface ContentProvider extends kotlinx.coroutines.CoroutineScope {
}
