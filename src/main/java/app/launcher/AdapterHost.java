package app.launcher;

import android.content.Context;

/**
 * A screen's list adapter as its view holders see it: it hands the adapter's view holders (and the jobs they start, such as
 * the pro offer countdown) the context they inflate, style and look up resources with.
 */
public abstract class AdapterHost extends AdapterDelegate {
    public final Context context;

    public AdapterHost(Context context) {
        this(context, kotlinx.coroutines.CoroutineScopeKt.MainScope());
    }

    /** A host whose holders' jobs run in {@code scope} (the purchase screen's page scope). */
    public AdapterHost(Context context, kotlinx.coroutines.CoroutineScope scope) {
        this.context = context;
        this.scope = scope;
    }

    /** The item that the adapter shows at {@code position}. */
    public abstract ItemModel getItemAt(int position);

    /** Shows {@code updated} in the place of {@code item} (the same row, changed: a review expanded). */
    public abstract void replaceItem(ItemModel item, ItemModel updated);

    /**
     * Makes {@code view} hand itself and the item that {@code holder} shows at the time to {@code action}
     * when it is clicked.
     */
    public final void attachViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, android.view.View view,
            kotlin.jvm.functions.Function2 action) {
        view.setOnClickListener(clicked -> {
            int position = holder.getBindingAdapterPosition();
            if (position != androidx.recyclerview.widget.RecyclerView.NO_POSITION) {
                action.invoke(clicked, getItemAt(position));
            }
        });
    }

    /**
     * The scope of the jobs that the adapter's view holders start (a promotion card's rotating quotations), on
     * the main thread.
     */
    public final kotlinx.coroutines.CoroutineScope scope;
}
