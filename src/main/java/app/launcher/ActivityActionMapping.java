/*
 * Builds a lookup table from each ActivityAction ordinal to a switch case number. Constants not
 * assigned here keep 0, which matches no case.
 */
package app.launcher;

public abstract class ActivityActionMapping {
    public static final int[] $SwitchMap$app$launcher$ActivityAction;

    static {
        int[] map = new int[ActivityAction.values().length];
        // If the constant is missing at runtime, the NoSuchFieldError is swallowed and the table
        // stays all zeros.
        try {
            // RECREATE_HOME_ACTIVITY has ordinal 0
            ActivityAction action = ActivityAction.RECREATE_HOME_ACTIVITY;
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$launcher$ActivityAction = map;
    }
}
