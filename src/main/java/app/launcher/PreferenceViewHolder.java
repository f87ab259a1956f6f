package app.launcher;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The view holder of one row of a settings list; its item view is the row. */
public class PreferenceViewHolder extends RecyclerView.ViewHolder {
    public PreferenceViewHolder(View itemView) {
        super(itemView);
    }

    /** Finds a child view of the row by id. */
    public final <T extends View> T findView(int id) {
        return this.itemView.findViewById(id);
    }
}
