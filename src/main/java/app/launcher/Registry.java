package app.launcher;

import java.util.ArrayList;
import java.util.List;

/** Keeps the sources registered with it (a ListenerSet registers its three), each once. */
public final class Registry {
    public final ArrayList<Source> sources = new ArrayList<>();

    public final void register(Source source) {
        if (!this.sources.contains(source)) {
            this.sources.add(source);
        }
    }

    public final void unregister(Source source) {
        this.sources.remove(source);
    }

    public final List<Source> getSources() {
        return this.sources;
    }
}
