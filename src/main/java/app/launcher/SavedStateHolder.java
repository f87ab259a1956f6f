package app.launcher;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A screen's saved values, by key (lifecycle's SavedStateHandle): it starts from the bundle restored for
 * it and hands its current values back through {@link #provider} when the owner saves its state.
 */
public final class SavedStateHolder {
    public final Map values = new LinkedHashMap();
    public final SavedStateRegistry.SavedStateProvider provider = new SavedStateRegistry.SavedStateProvider() {
        @Override
        public Bundle saveState() {
            Bundle bundle = new Bundle();
            for (Object key : values.keySet()) {
                Object value = values.get(key);
                if (value == null || value instanceof Serializable) {
                    bundle.putSerializable((String) key, (Serializable) value);
                } else if (value instanceof android.os.Parcelable) {
                    bundle.putParcelable((String) key, (android.os.Parcelable) value);
                }
            }
            return bundle;
        }
    };

    public SavedStateHolder(Bundle restored) {
        if (restored != null) {
            for (String key : restored.keySet()) {
                values.put(key, restored.get(key));
            }
        }
    }
}
