package app.launcher;

import kotlinx.coroutines.CoroutineScope;

/** An onboarding step that asks for a permission: host gives the context the request is made in, target the scope it runs in. */
public final class PermissionStep {
    public final ContextHelper host;
    public final CoroutineScope target;

    public PermissionStep(ContextHelper host, CoroutineScope target) {
        this.host = host;
        this.target = target;
    }
}
