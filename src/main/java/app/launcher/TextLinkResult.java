package app.launcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The links a text classifier found in a text ({@link ClassifierSession#suggest}): its {@link TextLink}s, in order. */
public final class TextLinkResult {
    public final List links;

    public TextLinkResult(List links) {
        this.links = Collections.unmodifiableList(new ArrayList(links));
    }

    @Override
    public final String toString() {
        return "TextLinkResult(links=" + this.links + ')';
    }
}
