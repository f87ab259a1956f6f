package app.launcher;

import android.content.Context;
import android.view.textclassifier.TextClassificationManager;

import java.util.WeakHashMap;

/**
 * The text classification of one context (as androidx' TextClassificationManager.of keeps it): one instance a
 * context, kept in {@link #instances} (weakly, by context) under {@link #lock}; {@link #getSession} hands out the
 * classifier session of the system's text classifier as the context's {@link TextClassificationManager} has it now.
 */
public final class ClassifierCache {
    public static final Object lock = new Object();
    public static final WeakHashMap instances = new WeakHashMap();

    public final Context context;

    public ClassifierCache(Context context) {
        this.context = context;
    }

    /** A session over the context's text classifier: the system's, or the one set on its manager. */
    public final ClassifierSession getSession() {
        TextClassificationManager manager = (TextClassificationManager) this.context
                .getSystemService(Context.TEXT_CLASSIFICATION_SERVICE);
        return new ClassifierSession(manager.getTextClassifier());
    }
}
