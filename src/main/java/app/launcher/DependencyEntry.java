package app.launcher;

import java.util.ArrayList;
import java.util.List;

/**
 * One part a launcher component needs, as the dependency container binds it (its {@link #key}), with the parts it
 * needs made first ({@link #dependencies}); {@link #instance} once resolved, {@link #failure} where that failed.
 */
public final class DependencyEntry {
    public final ClassReference key;
    public final List<DependencyEntry> dependencies = new ArrayList<>();
    public volatile Object instance;
    public volatile Exception failure;

    public DependencyEntry(Class<?> type, DependencyEntry... dependencies) {
        this.key = ClassKeys.of(type);
        for (DependencyEntry dependency : dependencies) {
            this.dependencies.add(dependency);
        }
    }

    public boolean isResolved() {
        return this.instance != null;
    }

    /** Resolves the part from {@code scope} (the container makes it where it has not yet); a failure is kept. */
    public Object resolve(ComponentScope scope) {
        try {
            this.instance = scope.get(null, this.key, null);
            this.failure = null;
        } catch (Exception e) {
            this.failure = e;
        }
        return this.instance;
    }
}
