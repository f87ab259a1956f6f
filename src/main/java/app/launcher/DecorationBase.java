package app.launcher;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The base of the launcher's list decorations, which draw over or under a {@link RecyclerView}'s items.
 */
public abstract class DecorationBase extends RecyclerView.ItemDecoration {
}
