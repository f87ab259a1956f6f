package app.launcher;

public final class OverlayController extends BaseOverlayController {
    public OverlayController(OverlayParams params, ActivityLauncher2 activityLauncher2) {
        super(params, activityLauncher2);
        ContextBuilders.launch(activityLauncher2, AnimatorAwaitKt.DEFAULT_CONTEXT);
    }
}
