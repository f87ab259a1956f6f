package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import dralalio.launcher.R;

/**
 * A dialog (a builder lambda the dialog manager shows) that asks before a change is made and runs
 * {@code action} when the user confirms. Kind 1: the web-search suggestions engine change
 * (OnboardingController kind 22), which sends what the user types to that engine.
 */
public final class ConfirmActionDialog implements Function1<DialogBuilder<Object>, Unit> {
    public final Function0 action;
    public final int kind;

    public ConfirmActionDialog(Function0 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(DialogBuilder<Object> builder) {
        switch (this.kind) {
            case 1:
                builder.setTitle(builder.getString(R.string.web_search_suggestions));
                builder.setMessage(builder.getString(R.string.web_search_suggestions_privacy), false);
                break;
            default:
                throw new IllegalStateException("No confirmation dialog of kind " + this.kind);
        }
        builder.addOption(builder.getString(R.string.button_okay), DialogResult.POSITIVE);
        builder.addOption(builder.getString(R.string.button_cancel), DialogResult.NEGATIVE);
        builder.onResult = result -> {
            if (result == DialogResult.POSITIVE) {
                this.action.invoke();
            }
            return Unit.INSTANCE;
        };
        return Unit.INSTANCE;
    }
}
