package app.launcher;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/** Lists kept in the remote config as text. */
public final class RemoteConfigLists {
    private RemoteConfigLists() {
    }

    /**
     * The list of texts under {@code key}: the server sends a JSON array ("[\"a\", \"b\"]") or the items separated by
     * commas; null when the server set none.
     */
    public static List<String> getStringList(RemoteConfig remoteConfig, String key) {
        String text = remoteConfig.getString(key);
        if (text == null) {
            return null;
        }
        List<String> items = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(text);
            for (int i = 0; i < array.length(); i++) {
                items.add(array.getString(i));
            }
        } catch (JSONException notAnArray) {
            for (String item : text.split(",")) {
                if (!item.trim().isEmpty()) {
                    items.add(item.trim());
                }
            }
        }
        return items;
    }
}
