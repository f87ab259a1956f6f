package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What a settings slider does when the user lets go of it ({@link SeekBarPreference#valueChanged}), given
 * the new value. Kind 3: the look screen's icon size, which the icons follow through their preference
 * listener; the change is reported once per screen.
 */
public final class SeekAction extends LambdaBase implements Function1 {
    public final int kind;
    public final Object owner;
    /** Whether this slider's change was reported already. */
    public boolean reported;

    public SeekAction(int kind, Object owner) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 3:
            default: {
                BasePreferenceScreen screen = (BasePreferenceScreen) this.owner;
                if (!this.reported) {
                    DialogUtils.logEvent(screen.analytics, "icon_size_changed");
                    this.reported = true;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
