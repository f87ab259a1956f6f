package app.launcher;

import android.net.Uri;
import android.view.View;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/**
 * The press of a sheet dialog's button that needs nothing of its builder's state (a suspend lambda over
 * the shown sheet and the pressed view). {@code kind} picks the button:
 * 1 learn more about gesture navigation on Xiaomi devices, 4 more about gesture navigation, 6 the
 * article on Android's restricted settings: each opens the launcher's help on that topic; 5 the okay of
 * a feature-and-privacy notice: the sheet closes itself on the press, nothing more is to do.
 */
public final class ButtonAction extends SuspendLambdaBase implements Function3<Object, Object, Object, Object> {
    /** The launcher's help search; %s is the topic. */
    public static final String HELP_SEARCH_URL = "https://help.launcher.example/search?query=%s";

    public final int kind;
    public Object view;
    public int label;

    public ButtonAction(int kind, Continuation continuation) {
        super(3, continuation);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object sheet, Object view, Object continuation) {
        ButtonAction action = new ButtonAction(this.kind, (Continuation) continuation);
        action.view = view;
        return action.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ResultKt.throwOnFailure(result);
        switch (this.kind) {
            case 1:
                openHelp("xiaomi gesture navigation");
                break;
            case 4:
                openHelp("gesture navigation");
                break;
            case 5:
                break;
            case 6:
                openHelp("restricted settings");
                break;
            default:
                throw new IllegalStateException("Unknown button kind " + this.kind);
        }
        return Unit.INSTANCE;
    }

    private void openHelp(String topic) {
        View pressed = (View) this.view;
        UiUtils.openLink(pressed.getContext(), String.format(HELP_SEARCH_URL, Uri.encode(topic)));
    }
}
