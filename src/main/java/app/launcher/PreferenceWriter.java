package app.launcher;

import android.content.SharedPreferences;

import dralalio.launcher.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The dialog a widget's layout option opens from its options sheet (DetailsActionLambda, shown through the
 * sheet's dialog host): kind 0 fills the screen width with the widget stack (WIDGET_FILL_SCREEN), kind 1 lets
 * the widget take the clock's place (WIDGET_REPLACE_CLOCK), kind 2 lays the stack out in two columns on large
 * screens (WIDGET_TWO_COLUMNS). It offers the setting on or off, the current value marked, and writes the
 * choice to the launcher's preferences, which the home screen (ViewState) follows.
 */
public final class PreferenceWriter extends LambdaBase implements Function1<Object, Unit> {
    public final SharedPreferences preferences;
    public final int kind;

    public PreferenceWriter(SharedPreferences preferences, int kind) {
        super(1);
        this.preferences = preferences;
        this.kind = kind;
    }

    /** The preference the option writes. */
    public final String getKey() {
        switch (kind) {
            case 0:
                return "dralalio.launcher.key.HOME_WIDGET_STACK_FILL_SCREEN";
            case 1:
                return "dralalio.launcher.key.SWAP_CLOCK_WITH_WIDGET";
            default:
                return "dralalio.launcher.key.HOME_WIDGET_TWO_COLUMNS_ON_LARGE_SCREEN";
        }
    }

    private int titleRes() {
        switch (kind) {
            case 0:
                return R.string.app_options_widget_fill_screen;
            case 1:
                return R.string.widget_replace_clock;
            default:
                return R.string.app_options_widget_two_columns;
        }
    }

    @Override
    public final Unit invoke(Object obj) {
        DialogBuilder dialog = (DialogBuilder) obj;
        final String key = getKey();
        dialog.setTitle(dialog.getString(titleRes()));
        dialog.cancelable = true;
        dialog.addOption(dialog.getString(R.string.state_enabled), Boolean.TRUE);
        dialog.addOption(dialog.getString(R.string.state_disabled), Boolean.FALSE);
        dialog.setSelected(preferences.getBoolean(key, false));
        dialog.onResult = value -> {
            if (value instanceof Boolean) {
                preferences.edit().putBoolean(key, (Boolean) value).apply();
            }
            return Unit.INSTANCE;
        };
        return Unit.INSTANCE;
    }
}
