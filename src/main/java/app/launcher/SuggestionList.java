/*
 * Holds a list of suggestion items, built from a given list or from a JSON array, and chooses how
 * the list is presented in an adapter.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/** List of items, optionally read from a JSON array. */
public final class SuggestionList implements Matchable {
    public final List items;

    public SuggestionList(ArrayList suggestions) {
        this.items = suggestions;
    }

    public SuggestionList(JSONArray jSONArray) {
        ArrayList arrayList = new ArrayList();
        // A null array gives an empty list, and entries that are not JSON objects are skipped.
        if (jSONArray != null) {
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject optJSONObject = jSONArray.optJSONObject(i);
                if (optJSONObject != null) {
                    arrayList.add(new SuggestionItem(optJSONObject));
                }
            }
        }
        this.items = arrayList;
    }

    @Override
    public final boolean hasSingleCheckedItem() {
        List items = this.items;
        return items.size() == 1 && ((Item3) items.get(0)).isChecked();
    }

    @Override
    public final List getItems() {
        return this.items;
    }

    @Override
    public final AdapterModel toAdapterModel() {
        List items = this.items;
        // Requires at least one item; a checked first item selects the sectioned model with 1, and
        // otherwise a flat model is used.
        if (((Item3) items.get(0)).isChecked()) {
            return new SectionedAdapterModel(1, items);
        }
        return new FlatAdapterModel(items);
    }
}
