/*
 * Job bound to an IconPackOverview that starts one coroutine in the overview's scope when it runs.
 * The mode picks the task: RecoverTask for 0, PermissionsLoadSuspend for 1, and IconPackTask for
 * any other value.
 */
package app.launcher;

import kotlin.Unit;

public final class SwitchTask extends LambdaBase implements CancellableJob {

    public final int mode;
    public final IconPackOverview scope;

    public SwitchTask(IconPackOverview scope, int mode) {
        super(0);
        this.mode = mode;
        this.scope = scope;
    }

    public final void launch() {
        IconPackOverview scope = this.scope;

        // Each branch launches in the same coroutine scope; only the task object differs.
        switch (mode) {
            case 0:
                ContextBuilders.launch(scope.getCoroutineScope(), null, new RecoverTask(scope, null), 3);
                return;
            case 1:
                ContextBuilders.launch(scope.getCoroutineScope(), null, new PermissionsLoadSuspend(scope, null), 3);
                return;
            default:
                ContextBuilders.launch(scope.getCoroutineScope(), null, new IconPackTask(scope, null), 3);
                return;
        }
    }

    @Override
    public final Object invokeSuspend() {
        Unit result = Unit.INSTANCE;
        int sizeMode = this.mode;

        // Every branch does the same thing: it calls launch and returns Unit once launch returns.
        switch (sizeMode) {
            case 0:
                launch();
                return result;
            case 1:
                launch();
                return result;
            default:
                launch();
                return result;
        }
    }

}
