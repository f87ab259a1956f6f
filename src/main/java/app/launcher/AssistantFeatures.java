/*
 * Serves as a one-argument callback for the icon assistant screen, with kind choosing the job.
 * Kind 1, and any other value except 0, fills an OptionsBuilder with a title, a header, three
 * feature items, and then either an enable switch or a locked hint with a button. Kind 0 receives
 * the switch's new Boolean and launches an IconAssistantToggle on the host's settingsStore. The
 * builder path creates its own kind 0 instance with the same host and scope, so changing the
 * switch or pressing the button reaches the toggle path.
 */
package app.launcher;

import kotlin.Unit;
import dralalio.launcher.R;

public final class AssistantFeatures extends LambdaBase implements SuspendFunction1 {
    public final int kind;
    public final IconPackApplier host;
    public final SyncScope scope;

    public AssistantFeatures(IconPackApplier host, SyncScope scope, int kind) {
        super(1);
        this.kind = kind;
        this.host = host;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        switch(kind) {
            case 0: {
                // arg must be a Boolean here; any other type throws ClassCastException.
                BuildersKt.launch(this.host.settingsStore, null, new IconAssistantToggle(((Boolean) arg).booleanValue(), this.host, this.scope, null), 3);
                return unit;
            }
            case 1:
            default: {
                final OptionsBuilder builder = (OptionsBuilder) arg;
                builder.setTitle(builder.getString(R.string.icon_assistant));
                builder.addHeader(builder.getString(R.string.icon_assistant_feature_list_title), false);
                builder.updated = true;

                // A missing preference counts as enabled, so the plain title shows; when it is
                // false, the title is joined with the disabled state text.
                boolean autoApplyEnabled = ((IconAssistantState) this.host.resultSelector).preferences.getBoolean("dralalio.launcher.key.ICON_ASSISTANT_AUTO_APPLY_ENABLED", true);
                DialogUtils.addItem(builder, 0, autoApplyEnabled ? builder.getString(R.string.icon_assistant_feature_autocorrect_title) : DrawableUtils.formatText(builder.context, R.string.concatenation_dot, R.string.icon_assistant_feature_autocorrect_title, R.string.state_disabled, null, null, 24), builder.getString(R.string.icon_assistant_feature_auto_apply_summary), builder.getDrawable(R.drawable.ic_ip_act_magic), null, false, false, 80);

                DialogUtils.addItem(builder, 1, builder.getString(R.string.icon_assistant_feature_auto_restore_title), builder.getString(R.string.icon_assistant_feature_auto_restore_summary), builder.getDrawable(R.drawable.ic_ip_act_recently_installed), null, false, false, 80);
                DialogUtils.addItem(builder, 2, builder.getString(R.string.icon_assistant_feature_suggestions_title), builder.getString(R.string.icon_assistant_feature_suggestions_summary), builder.getDrawable(R.drawable.ic_ip_act_flash), null, false, false, 80);

                boolean enabled = ((IconAssistantState) this.host.resultSelector).enabled;
                SwitchLambda switchLambda = new SwitchLambda(8, this.host);
                // This is a kind 0 instance, so both the switch and the fallback button send the
                // new value to the toggle launch.
                AssistantFeatures toggleAction = new AssistantFeatures(this.host, this.scope, 0);
                builder.updated = true;

                // Without access no switch is offered; the button reads disable when the assistant
                // is on and keep disabled when it is off.
                if (((AccessChecker) this.host.accessChecker).isAvailable()) {
                    builder.addSwitch(enabled, switchLambda, toggleAction);
                } else {
                    builder.addFooter(this.host.lockedHint, false);
                    ToggleClickListener listener = new ToggleClickListener(enabled, toggleAction, switchLambda, 2);
                    builder.addButton(builder.getString(enabled ? R.string.button_disable : R.string.button_keep_disabled), listener);
                }

                return unit;
            }
        }
    }
}
