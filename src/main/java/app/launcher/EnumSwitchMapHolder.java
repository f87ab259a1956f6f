package app.launcher;

public abstract class EnumSwitchMapHolder {
    public static final int[] $SwitchMap$app$launcher$PermissionWarning;

    static {
        int[] warningMap = new int[PermissionWarning.values().length];
        try {
            warningMap[6] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            PermissionWarning warning = PermissionWarning.NOTIFICATION_NO_PERMISSION;
            warningMap[15] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            PermissionWarning warning = PermissionWarning.NOTIFICATION_NO_PERMISSION;
            warningMap[3] = 3;
        } catch (NoSuchFieldError e) {}
        int[] stateMap = new int[DetectionState.values().length];
        try {
            stateMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            DetectionState state = DetectionState.UNKNOWN;
            stateMap[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            DetectionState state = DetectionState.UNKNOWN;
            stateMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            DetectionState state = DetectionState.UNKNOWN;
            stateMap[1] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            DetectionState state = DetectionState.UNKNOWN;
            stateMap[3] = 5;
        } catch (NoSuchFieldError e) {}
        int[] periodMap = new int[BillingPeriod.values().length];
        try {
            periodMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            BillingPeriod period = BillingPeriod.MONTHLY;
            periodMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$launcher$PermissionWarning = periodMap;
    }
}
