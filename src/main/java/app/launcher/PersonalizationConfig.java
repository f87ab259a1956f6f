package app.launcher;

import org.json.JSONObject;

/**
 * A remote config set as the personalization logger reads it (TaskRunner kind 8): the values by key and,
 * by key, the personalization assignment that chose each value (choiceId, personalizationId, armIndex, group).
 */
public final class PersonalizationConfig {
    public final JSONObject values;
    public final JSONObject assignments;

    public PersonalizationConfig(JSONObject values, JSONObject assignments) {
        this.values = values;
        this.assignments = assignments;
    }
}
