package app.launcher;

import android.view.View;

/**
 * Applies a transformation to a page of a pager from its position relative to the current page
 * (0 is the current page, -1 one page to the left, 1 one page to the right).
 */
public abstract class PageTransformerBase {
    public abstract void transformPage(View page, float position);
}
