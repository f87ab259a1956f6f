package app.launcher;

import android.view.View;

import java.lang.ref.WeakReference;

import dralalio.launcher.util.SwitchCaseException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The button of an in-list prompt (Hashing.create's onClick: the prompt's item and the clicked view).
 * Kind 23 is the "more" of the Sesame prompts (ItemMapper's pro promotion and permission prompt): it
 * opens the Sesame integration dialog, which offers what fits the user's state (buying pro, enabling
 * the integration or installing Sesame), with the activity of the clicked view.
 */
public final class PromptBuilder15 extends LambdaBase implements Function2 {
    public final int kind;
    public final Object owner;

    public PromptBuilder15(int kind, Object owner) {
        super(2);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object item, Object view) {
        switch (this.kind) {
            case 23:
                ItemMapper integration = (ItemMapper) this.owner;
                integration.refreshIcons(false, new WeakReference(((View) view).getContext()));
                return Unit.INSTANCE;
            default:
                throw new SwitchCaseException(this.kind);
        }
    }
}
