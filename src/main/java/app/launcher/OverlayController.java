/*
 * Passes params and scope to the base, then immediately launches work in that scope.
 */
package app.launcher;

public final class OverlayController extends BaseOverlayController {
    public OverlayController(OverlayParams params, kotlinx.coroutines.CoroutineScope activityLauncher2) {
        super(params, activityLauncher2);
        launch(activityLauncher2, AnimatorAwaitKt.DEFAULT_CONTEXT);
    }
}
