/*
 * JSON object preset with a single "userId" entry.
 */
package app.launcher;

import org.json.JSONException;
import org.json.JSONObject;

public final class UserJsonPayload extends JSONObject {
    public UserJsonPayload(String uid) throws JSONException {
        // A null uid leaves the object with no userId entry.
        put("userId", uid);
    }
}
