/*
 * Builds the table once at class load, with one entry per LauncherEvent value.
 */
package app.launcher;

// Maps IssueType ordinals to switch case indices.
public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$app$launcher$IssueType;

    static {
        int[] switchMap = new int[LauncherEvent.values().length];
        // If the constant is missing at run time, the error is swallowed and every entry stays 0.
        try {
            LauncherEvent issueType = LauncherEvent.NOTIFICATION_NO_PERMISSION;
            switchMap[issueType.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$launcher$IssueType = switchMap;
    }
}
