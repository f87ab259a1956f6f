package app.launcher;

/**
 * A single of BindingsModule (ComponentFactory case 5), the first commit's other IconQueue (the build's
 * IconQueue is the Anycons renderer's drawing queue): made with the dialog host and the window's
 * gesture-exclusion state (GestureExcludeManager). No file in the build reads it or calls a member of it:
 * it keeps what the binding hands it.
 */
public final class IconQueue2 {
    public final DialogHost dialogHost;
    public final GestureExcludeManager gestureExcludes;

    public IconQueue2(DialogHost dialogHost, GestureExcludeManager gestureExcludes) {
        this.dialogHost = dialogHost;
        this.gestureExcludes = gestureExcludes;
    }
}
