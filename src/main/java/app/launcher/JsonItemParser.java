/*
 * Contract for turning one JSON object into a LocationReading with a ParseContext.
 */
package app.launcher;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonItemParser {
    LocationReading parseItem(ParseContext parseContext, JSONObject json) throws JSONException;
}
