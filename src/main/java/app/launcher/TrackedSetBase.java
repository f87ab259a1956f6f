package app.launcher;

import java.util.LinkedHashSet;

public abstract class TrackedSetBase extends OverlayHost {
    public final LinkedHashSet trackedItems = new LinkedHashSet();
}
