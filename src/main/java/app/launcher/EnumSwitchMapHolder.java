/*
 * Builds tables that turn enum ordinals into small consecutive case numbers for switch statements.
 * Each array is sized to its enum's value count, so ordinals not listed read as 0. Every entry is
 * written in its own try block, so a missing constant leaves just that entry at 0 instead of
 * failing class initialisation.
 */
package app.launcher;

public abstract class EnumSwitchMapHolder {
    public static final int[] $SwitchMap$app$launcher$PermissionWarning;

    static {
        // LauncherEvent ordinal 6 maps to case 1, 15 to 2 and 3 to 3; any other ordinal reads 0.
        int[] warningMap = new int[LauncherEvent.values().length];
        try {
            warningMap[6] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            LauncherEvent warning = LauncherEvent.NOTIFICATION_NO_PERMISSION;
            warningMap[15] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            LauncherEvent warning = LauncherEvent.NOTIFICATION_NO_PERMISSION;
            warningMap[3] = 3;
        } catch (NoSuchFieldError e) {}
        int[] stateMap = new int[Feature.values().length];
        try {
            stateMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            Feature state = Feature.UNKNOWN;
            stateMap[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            Feature state = Feature.UNKNOWN;
            stateMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            Feature state = Feature.UNKNOWN;
            stateMap[1] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            Feature state = Feature.UNKNOWN;
            stateMap[3] = 5;
        } catch (NoSuchFieldError e) {}
        int[] periodMap = new int[OfferPeriod.values().length];
        try {
            periodMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            OfferPeriod period = OfferPeriod.MONTH;
            periodMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$launcher$PermissionWarning = warningMap;
    }
}
