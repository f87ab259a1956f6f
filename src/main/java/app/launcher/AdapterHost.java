package app.launcher;

import android.content.Context;

/**
 * The host of a screen's list adapter: it hands the adapter's view holders (and the jobs they start, such as
 * the pro offer countdown) the context they inflate, style and look up resources with.
 */
public abstract class AdapterHost {
    public final Context context;

    public AdapterHost(Context context) {
        this.context = context;
    }

    /** The item that the adapter shows at {@code position}. */
    public abstract ItemModel getItemAt(int position);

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
    public final kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.MainScope();
}
