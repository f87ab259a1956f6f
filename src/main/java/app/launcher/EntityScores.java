package app.launcher;

import java.util.HashMap;
import java.util.Map;

/** Confidence scores of the entity types found for a piece of text, by entity type. */
public final class EntityScores {
    public final Map<String, Float> scores;

    public EntityScores(Map map) {
        this.scores = new HashMap<>((Map<String, Float>) map);
    }

    @Override
    public final String toString() {
        return this.scores.toString();
    }
}
