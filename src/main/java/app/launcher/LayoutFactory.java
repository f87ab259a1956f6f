package app.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

/**
 * The layout-inflater factory of a launcher activity: it has the activity's AppCompat delegate
 * build each inflated view (so that plain widgets become their AppCompat forms), and it takes the
 * system's back callback (on Android 13 and later) on to the activity's back dispatcher.
 */
public final class LayoutFactory implements LayoutInflater.Factory2 {
    public static final LayoutFactoryCompanion Companion = new LayoutFactoryCompanion();

    public final ComponentHost2 host;
    public final Context context;

    public LayoutFactory(ComponentHost2 host) {
        this.host = host;
        this.context = host;
    }

    @Override
    public final View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        return this.host.getDelegate().createView(parent, name, context, attrs);
    }

    @Override
    public final View onCreateView(String name, Context context, AttributeSet attrs) {
        return onCreateView(null, name, context, attrs);
    }

    /** The system's back gesture reached the callback this factory registered. */
    public final void handleBack() {
        this.host.getOnBackPressedDispatcher().onBackPressed();
    }

    /** Static parts of {@link LayoutFactory}, reached as {@code LayoutFactory.Companion}. */
    public static final class LayoutFactoryCompanion {
        private LayoutFactoryCompanion() {
        }
    }
}
