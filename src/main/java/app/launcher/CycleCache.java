package app.launcher;

import java.util.HashMap;

/** Per-view values kept between the frames of a view cycle. */
public final class CycleCache {
    public final HashMap<Object, HashMap<String, float[]>> values = new HashMap<>();

    public final float getValue(Object view, String type, int element) {
        HashMap<String, float[]> byType = this.values.get(view);
        if (byType == null) {
            return Float.NaN;
        }
        float[] array = byType.get(type);
        if (array == null || array.length <= element) {
            return Float.NaN;
        }
        return array[element];
    }

    public final void setValue(Object view, String type, int element, float value) {
        HashMap<String, float[]> byType = this.values.get(view);
        if (byType == null) {
            byType = new HashMap<>();
            this.values.put(view, byType);
        }
        float[] array = byType.get(type);
        if (array == null) {
            array = new float[0];
        }
        if (array.length <= element) {
            array = java.util.Arrays.copyOf(array, element + 1);
        }
        array[element] = value;
        byType.put(type, array);
    }
}
