package app.launcher;

import android.view.View;

/**
 * A list header item whose view hands itself to a presenter once bound (TextViewHolder shows its title
 * and lets ViewBinderFunction attach the header view to the presenter, which manages the overlay shown
 * from it).
 */
public abstract class OverlayManagerHolder implements ItemModel {
    public final CharSequence title;
    public final Presenter presenter;

    protected OverlayManagerHolder(CharSequence title, Presenter presenter) {
        this.title = title;
        this.presenter = presenter;
    }

    /** What the header view is attached to. */
    public interface Presenter {
        void attach(View view);
    }
}
