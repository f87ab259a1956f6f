package app.launcher;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** The parts a launcher component needs ({@link DependencyEntry}), with what each needs before it. */
public final class DependencyGraph {
    public final List<DependencyEntry> entries = new ArrayList<>();

    public DependencyGraph(DependencyEntry... entries) {
        for (DependencyEntry entry : entries) {
            this.entries.add(entry);
        }
    }

    /** The entries {@code root} needs, then {@code root} (all of the graph's where {@code root} is null), each after its dependencies. */
    public List<DependencyEntry> order(DependencyEntry root) {
        Set<DependencyEntry> ordered = new LinkedHashSet<>();
        for (DependencyEntry entry : root != null ? List.of(root) : this.entries) {
            visit(entry, ordered, new LinkedHashSet<>());
        }
        return new ArrayList<>(ordered);
    }

    private static void visit(DependencyEntry entry, Set<DependencyEntry> ordered, Set<DependencyEntry> path) {
        if (ordered.contains(entry)) {
            return;
        }
        if (!path.add(entry)) {
            throw new IllegalStateException("dependency cycle at " + entry.key);
        }
        for (DependencyEntry dependency : entry.dependencies) {
            visit(dependency, ordered, path);
        }
        path.remove(entry);
        ordered.add(entry);
    }
}
