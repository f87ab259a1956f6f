/*
 * Forwards each item-change callback, with the item and its position, unchanged to the wrapped
 * DeferredResult.
 */
package app.launcher;

public final class DeferredItemListener implements ItemListener {

    public final DeferredResult result;

    public DeferredItemListener(DeferredResult result) {
        this.result = result;
    }

    @Override
    public final void onItemChanged(DataItem item, int position) {
        result.onItemChanged(item, position);
    }
}
