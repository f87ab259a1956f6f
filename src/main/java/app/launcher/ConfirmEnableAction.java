package app.launcher;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import dralalio.launcher.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The confirmation dialogs a settings toggle shows before it switches a service on (built in the dialog
 * host's builder). Kind 14: the lock-screen action (ThemeColorLambda kind 15) needs the accessibility
 * service: the dialog explains it, and its positive option opens the accessibility settings
 * (LockScreenActionHandler.requestService); the toggle stays off until the service is on.
 */
public final class ConfirmEnableAction extends LambdaBase implements Function1<Object, Object> {
    public final int kind;
    public final Object target;

    public ConfirmEnableAction(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 14: {
                DialogBuilder builder = (DialogBuilder) obj;
                LockScreenActionHandler controller = (LockScreenActionHandler) this.target;
                Context context = builder.context;
                builder.setTitle(context.getText(R.string.accessibility_service_title));
                builder.setMessage(context.getText(R.string.accessibility_service_text), false);
                builder.addOption(context.getText(R.string.accessibility_open_settings), DialogResult.POSITIVE);
                builder.addOption(context.getText(R.string.button_cancel), DialogResult.NEGATIVE);
                builder.onResult = result -> {
                    if (result == DialogResult.POSITIVE && context instanceof Activity) {
                        View view = ((Activity) context).getWindow().getDecorView();
                        controller.requestService(view);
                    }
                    return Unit.INSTANCE;
                };
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("No confirmation dialog of kind " + this.kind);
        }
    }
}
