package app.launcher;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The calendar tile's weather timeline: the adapter of the horizontal list (dialog_tile_recycler_view_horizontal)
 * that shows the coming hours' {@link TimelineItem}s, each its time, icon and detail text. CalendarTileAdapter
 * makes it and hands it each new timeline through {@link #view}; the list's holder puts it on its RecyclerView.
 * Highlighted entries (the current one, the first of a new day) show their time in bold.
 */
public final class TileRepository extends RecyclerView.Adapter<TileRepository.EntryHolder> {
    public final Context context;
    /** The network the weather comes over (the timeline shows what the calendar tile loaded through it). */
    public final RequestFactory networkProvider;
    /** The entries shown now, in time order. */
    public final List<TimelineItem> entries = new ArrayList<>();
    /** Shows the timeline entries it is given instead of those shown now. */
    public final Function1<Collection, Unit> view = items -> {
        setEntries(items);
        return Unit.INSTANCE;
    };

    public TileRepository(Context context, RequestFactory networkProvider) {
        this.context = context;
        this.networkProvider = networkProvider;
    }

    public final void setEntries(Collection items) {
        this.entries.clear();
        for (Object item : items) {
            this.entries.add((TimelineItem) item);
        }
        notifyDataSetChanged();
    }

    @Override
    public EntryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.calendar_tile_weather_timeline_entry, parent, false);
        return new EntryHolder(view);
    }

    @Override
    public void onBindViewHolder(EntryHolder holder, int position) {
        TimelineItem item = this.entries.get(position);
        holder.labelView.setText(item.label);
        holder.labelView.setTypeface(null, item.highlighted ? Typeface.BOLD : Typeface.NORMAL);
        holder.iconView.setImageDrawable(item.getIcon());
        holder.detailView.setText(item.detail);
        holder.detailView.setVisibility(item.detail == null || item.detail.length() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return this.entries.size();
    }

    @Override
    public long getItemId(int position) {
        return this.entries.get(position).timestamp;
    }

    /** The views of one timeline entry. */
    public static final class EntryHolder extends RecyclerView.ViewHolder {
        public final TextView labelView;
        public final ImageView iconView;
        public final TextView detailView;

        public EntryHolder(View itemView) {
            super(itemView);
            this.labelView = itemView.findViewById(R.id.header_text_view);
            this.iconView = itemView.findViewById(R.id.icon_image_view);
            this.detailView = itemView.findViewById(R.id.secondary_text_view);
        }
    }
}
