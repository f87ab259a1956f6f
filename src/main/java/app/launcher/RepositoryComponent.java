package app.launcher;

import android.content.Context;

/** What holds the context that the in-app update manager is made from, when it is first read (SwitchLambda kind 20). */
public final class RepositoryComponent {
    public final Context context;

    public RepositoryComponent(Context context) {
        this.context = context;
    }
}
