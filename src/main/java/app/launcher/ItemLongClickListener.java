/*
 * One long-click listener class serves three cases, chosen by kind. Two cases map the clicked
 * holder's adapter position to an AlarmIcon and let that item handle the click. The third opens
 * details for an IconRequest. target and payload are untyped and are cast per kind, so whoever
 * constructs the listener must pair them to match kind.
 */
package app.launcher;

import android.view.View;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        int kind = this.kind;
        boolean handled = false;
        Object payload = this.payload;
        Object target = this.target;
        // Kind 0 and any kind other than 1 both take the holder path. They differ only in the
        // adapter type and in which AlarmIcon method is called.
        switch (kind) {
            case 0:
                ItemViewHolder clicked = (ItemViewHolder) target;
                ListUpdateAdapter adapter = (ListUpdateAdapter) payload;
                int position = clicked.getBindingAdapterPosition();
                // -1 is RecyclerView's NO_POSITION, returned when the holder is not bound to an
                // item. The click is then reported as not handled.
                if (position != -1) {
                    AlarmIcon item = (AlarmIcon) adapter.items.get(position);
                    handled = item.onLongClick(adapter.itemAction, clicked, view);
                }
                return handled;
            case 1:
                NotificationPopup hostAdapter = (NotificationPopup) target;
                IconRequest request = (IconRequest) payload;
                hostAdapter.getScreenPadding().openDetails(request);
                // This case always consumes the long click.
                return true;
            default:
                ItemViewHolder clicked2 = (ItemViewHolder) target;
                ItemListAdapter listAdapter = (ItemListAdapter) payload;
                int position2 = clicked2.getBindingAdapterPosition();
                if (position2 != -1) {
                    AlarmIcon item3 = (AlarmIcon) listAdapter.items.get(position2);
                    handled = item3.dispatchAction(listAdapter.itemHelper, clicked2, view);
                }
                return handled;
        }
    }

    /**
     * The parameter order is target, kind, payload, which differs from the field order.
     */
    public ItemLongClickListener(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }
}
