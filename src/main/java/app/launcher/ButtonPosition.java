package app.launcher;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Binds the "enable setting" content of a dialog (dialog_content_enable_setting: a switch shown turned
 * on, as the system's settings screen shows it): the switch is labelled with the launcher's name, the
 * entry the user is to turn on there. One instance, under the names the dialogs use.
 */
public final class ButtonPosition implements Function2<Object, Object, Unit> {
    public static final ButtonPosition position = new ButtonPosition();
    public static final ButtonPosition END = position;

    private ButtonPosition() {
    }

    @Override
    public final Unit invoke(Object holder, Object contentView) {
        View view = (View) contentView;
        TextView label = view.findViewById(R.id.enable_setting_switch);
        if (label != null) {
            Context context = view.getContext();
            label.setText(context.getApplicationInfo().loadLabel(context.getPackageManager()));
        }
        return Unit.INSTANCE;
    }
}
