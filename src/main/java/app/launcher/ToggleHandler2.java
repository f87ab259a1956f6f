package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import kotlin.Unit;

/**
 * The home-widget rows of the at-a-glance page (HomeWidgetPreferences), given the page and the clicked view.
 * Kind 0, "Add widget": the home screen opens the widget picker (the navigation state's WIDGET_PREVIEW page).
 * Kind 1, "Move at a glance": the dialog that lets the widget stack and the clock swap places
 * (PreferenceWriter's SWAP_CLOCK_WITH_WIDGET). {@code fromSettings}: the page was opened from the settings
 * (it shows its hint), so the home screen is brought back first.
 */
public final class ToggleHandler2 extends LambdaBase implements SuspendFunction22 {
    public final BatteryHost host;
    public final boolean fromSettings;
    public final int kind;

    public ToggleHandler2(BatteryHost host, boolean fromSettings, int kind) {
        super(2);
        this.host = host;
        this.fromSettings = fromSettings;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object sheet, Object clicked) {
        BatteryHost host = this.host;
        switch (this.kind) {
            case 0: {
                host.setBusy(false);
                if (this.fromSettings) {
                    Context context = ((View) clicked).getContext();
                    context.startActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
                            .setPackage(context.getPackageName()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
                SyncScope screens = host.getNavigationController();
                NavigationState state = screens.state;
                screens.setState(new NavigationState(null, new NavigationPage(FolderDestination.WIDGET_PREVIEW), state.sentinel, state.extras));
                ((dralalio.launcher.dialog.DialogManagerImpl) host.dialogManager).dismiss(sheet);
                break;
            }
            default:
                DialogUtils.showDialog(host.dialogManager, new PreferenceWriter(host.prefs, 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
