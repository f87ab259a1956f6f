package app.launcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * What a text classifier made of a stretch of text ({@link ClassifierSession#annotate}): the actions an app offers
 * for it ({@link androidx.core.app.RemoteActionCompat}s), the most fitting first.
 */
public final class ClassificationResult {
    public final List actions;

    public ClassificationResult(List actions) {
        this.actions = Collections.unmodifiableList(new ArrayList(actions));
    }
}
