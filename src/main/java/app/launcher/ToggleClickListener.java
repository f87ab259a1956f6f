package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The button of a feature sheet whose switch is locked (kind 2: the icon assistant's, without Pro): "Disable" while
 * the feature is on turns it off through {@link #toggle} (given false); "Keep disabled" leaves it off. Either way
 * {@link #onUsed} runs (the sheet was answered).
 */
public final class ToggleClickListener extends LambdaBase implements Function1<Object, Object> {
    public final boolean enabled;
    public final Object toggle;
    public final Object onUsed;
    public final int kind;

    public ToggleClickListener(boolean enabled, Object toggle, Object onUsed, int kind) {
        super(1);
        this.enabled = enabled;
        this.toggle = toggle;
        this.onUsed = onUsed;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke(Object view) {
        if (this.enabled) {
            ((Function1<Object, Object>) this.toggle).invoke(Boolean.FALSE);
        }
        ((Function0<Object>) this.onUsed).invoke();
        return Unit.INSTANCE;
    }
}
