/*
 * Groups an index with a launcher request and its pending result.
 */
package app.launcher;

public final class ValueTriple {
    public final int index;
    public final ActivityLauncher request;
    public final TaskHandle response;
    /**
     * A DeferredResult is accepted and stored as a TaskHandle.
     */
    public ValueTriple(int index, ActivityLauncher request, DeferredResult response) {
        this.index = index;
        this.request = request;
        this.response = response;
    }
}
