package app.launcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

/**
 * The entity types a text classifier found for a stretch of text, with their confidence scores (the classifier's
 * entity confidence): the {@link #scores} by type, and {@link #types}, the types from the most to the least likely
 * (SwitchComparator kind 2 over these scores).
 */
public class EntityData extends ScoreTable {
    public final ArrayList types;

    public EntityData(Map map) {
        super(copyOf(map));
        ArrayList types = new ArrayList(this.scores.keySet());
        Collections.sort(types, new SwitchComparator(2, this));
        this.types = types;
    }

    private static EntryMap copyOf(Map map) {
        EntryMap scores = new EntryMap();
        scores.putAll(map);
        return scores;
    }

    @Override
    public String toString() {
        return this.scores.toString();
    }
}
