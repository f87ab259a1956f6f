package app.launcher;

import java.util.Map;

/** Confidence scores of the entity types found for a piece of text (a {@link TextLink}'s), by entity type. */
public final class EntityScores extends EntityData {

    public EntityScores(Map map) {
        super(map);
    }
}
