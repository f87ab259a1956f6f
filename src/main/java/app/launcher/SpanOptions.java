package app.launcher;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Which entity types a text-link request looks for (a text classifier's entity config): the types
 * named in includedTypes are added, those in excludedTypes removed, hints describe the text; with
 * includeDefaultTypes the classifier's own default types are the starting set.
 */
public final class SpanOptions {
    public final List<String> includedTypes;
    public final List<String> excludedTypes;
    public final List<String> hints;
    public final boolean includeDefaultTypes;

    public SpanOptions(Collection<String> includedTypes, Collection<String> excludedTypes, Collection<String> hints,
            boolean includeDefaultTypes) {
        this.includedTypes = includedTypes == null ? new ArrayList<>() : new ArrayList<>(includedTypes);
        this.excludedTypes = excludedTypes == null ? new ArrayList<>() : new ArrayList<>(excludedTypes);
        this.hints = hints == null ? Collections.emptyList() : Collections.unmodifiableList(new ArrayList<>(hints));
        this.includeDefaultTypes = includeDefaultTypes;
    }

}
