package app.launcher;

// Maps IssueType ordinals to switch case indices.
public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$app$launcher$IssueType;

    static {
        int[] switchMap = new int[IssueType.values().length];
        try {
            IssueType issueType = IssueType.NOTIFICATION_NO_PERMISSION;
            switchMap[33] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$launcher$IssueType = switchMap;
    }
}
