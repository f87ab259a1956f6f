package app.launcher;

public interface ItemSpanResolver {

    public abstract int computeItemSpan(int i, androidx.recyclerview.widget.RecyclerView grid, SpanConfig spanConfig);
}
