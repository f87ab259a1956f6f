/*
 * One-argument lambda with two behaviours fixed at construction. Mode 0 takes a Boolean and
 * launches an EnabledToggleTask for the manager in the scope. Mode 1 takes a DialogScope, fills it
 * with the morning mode title, an experimental-note subtitle and two prompts, then collects the
 * manager's morningModeState with a fresh mode-0 instance as handler, so each collected Boolean
 * starts a toggle task.
 */
package app.launcher;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import dralalio.launcher.R;

public final class MorningModeAction extends LambdaBase implements SuspendFunction1 {

    public final CoroutineScope context;
    public final MorningModeManager settings;
    public final int mode;

    /**
     * Argument order selects the mode: (scope, manager) builds mode 0.
     */
    public MorningModeAction(CoroutineScope scope, MorningModeManager manager) {
        super(1);
        mode = 0;
        this.context = scope;
        this.settings = manager;
    }

    /**
     * (manager, scope) builds mode 1.
     */
    public MorningModeAction(MorningModeManager manager, CoroutineScope scope) {
        super(1);
        mode = 1;
        this.settings = manager;
        this.context = scope;
    }

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = context;
        MorningModeManager manager = settings;
        switch (mode) {
            case 0:
                // Unboxing throws NullPointerException for null, and the cast throws
                // ClassCastException for any non-Boolean argument.
                boolean booleanValue = (Boolean) o;
                CoroutineBuilders.launch(scope, null, new EnabledToggleTask(manager, booleanValue, null), 3);
                return unit;
            // Any mode other than 0 takes the dialog branch.
            default:
                DialogScope dialog = (DialogScope) o;
                dialog.setTitle(dialog.getString(R.string.morning_mode));
                dialog.setSubtitle(dialog.getString(R.string.notification_summary_experimental_note), false);
                DialogUtils.addPrompt(dialog, 0, dialog.getString(R.string.morning_mode_heads_up_title), dialog.getString(R.string.morning_mode_heads_up_text), dialog.getDrawable(R.drawable.ic_ip_act_bell), null, false, false, 80);
                DialogUtils.addPrompt(dialog, 1, dialog.getString(R.string.morning_mode_plans_title), dialog.getString(R.string.morning_mode_plans_text), dialog.getDrawable(R.drawable.ic_ip_act_home), null, false, false, 80);
                dialog.collect(manager.morningModeState.size2(), null, new MorningModeAction(scope, manager));
                return unit;
        }
    }

}
