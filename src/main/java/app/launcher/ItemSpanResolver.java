/*
 * Declares one method that maps an item index, a RecyclerView and its State to an int.
 */
package app.launcher;

public interface ItemSpanResolver {

    public abstract int computeItemSpan(int i, androidx.recyclerview.widget.RecyclerView grid, androidx.recyclerview.widget.RecyclerView.State spanConfig);
}
