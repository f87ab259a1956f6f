package app.launcher;

import java.util.ArrayList;

public final class PendingState {
    public final ArrayList pending = new ArrayList();
    public boolean dirty;
}
