package app.launcher;

import androidx.recyclerview.widget.GridLayoutManager;

/** A grid's span lookup (androidx's GridLayoutManager.SpanSizeLookup): how many columns the row at a position takes. */
public abstract class SpanSizeProvider extends GridLayoutManager.SpanSizeLookup {
}
