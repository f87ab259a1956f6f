package app.launcher;

import android.view.View;
import android.view.WindowInsets;

/**
 * Window-insets callbacks for views, chosen by {@code id}:
 * 1 keeps the view clear of the system bars, padding its bottom by the bars' bottom inset.
 */
public final class IndexedCallback implements View.OnApplyWindowInsetsListener {
    public final int id;

    public IndexedCallback(int id) {
        this.id = id;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        switch (this.id) {
            case 1:
                view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(),
                        insets.getSystemWindowInsetBottom());
                return insets;
            default:
                throw new IllegalStateException("Unknown insets callback " + this.id);
        }
    }
}
