package app.launcher;

/**
 * The case numbers of a switch over the launcher's screens (FolderDestination), as the compiler makes
 * them: 1 the home screen, 2 the app list; other screens 0 (the switch's default).
 */
public final class ScreenSwitchMap {
    public static final int[] $SwitchMap$b$FolderDestination = new int[FolderDestination.values().length];

    static {
        $SwitchMap$b$FolderDestination[FolderDestination.HOME.ordinal()] = 1;
        $SwitchMap$b$FolderDestination[FolderDestination.ALL.ordinal()] = 2;
    }

    private ScreenSwitchMap() {
    }
}
