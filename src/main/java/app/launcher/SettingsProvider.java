package app.launcher;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

/**
 * The producers a screen's view model delegate asks for, picked by id: 0 the activity's default view
 * model factory, 1 the activity's view model store.
 */
public final class SettingsProvider implements Function0 {
    public final ComponentActivity activity;
    public final int id;

    public SettingsProvider(ComponentActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                throw new IllegalStateException("Unknown settings producer " + this.id);
        }
    }
}
