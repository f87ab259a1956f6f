package app.launcher;

import java.util.Map;

/** Fills a map of weights three entries at a time (the widget picker's app weights). */
public final class MapHelpers {
    private MapHelpers() {
    }

    public static void putThree(double firstWeight, Map<String, Double> map, String first, double secondWeight, String second,
                                double thirdWeight, String third) {
        map.put(first, firstWeight);
        map.put(second, secondWeight);
        map.put(third, thirdWeight);
    }
}
