/*
 * Handles taps on the advanced settings list. The index fixed at construction picks one action:
 * show a dialog through a dialog manager, open an external settings screen or web page, clear the
 * cache, or start the default-home flow. Most actions also log an analytics event. The listener
 * stores only the index and the screen, and it reads every collaborator from the screen at tap
 * time.
 */
package app.launcher;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import dralalio.launcher.dialog.DialogManagerImpl;

import java.util.List;

public final class SettingsClickListener implements ClickListener
{
    /**
     * Indexes 0 to 6 each pick their own branch. Any other value, negative ones included, falls
     * through to the default branch.
     */
    public final int index;
    public final AdvancedSettingsScreen settings;

    public SettingsClickListener( AdvancedSettingsScreen settings, int index )
    {
        this.index = index;
        this.settings = settings;
    }

    @Override
    public final void onClick (IconItemViewHolder holder)
    {
        AdvancedSettingsScreen settings = this.settings;

        switch ( index )
        {
            case 0: {
                BatteryHost battery = settings.battery;

                // the uninstall section (PreferenceScreenAction's 5) fills a sheet, shown as one
                ( (DialogManagerImpl) battery.dialogManager ).show( NotificationPermissionTaskKt.notificationSettingsSheet( battery, 5 ) );
                return;
            }

            case 1: {
                // This is the only branch that neither logs an event nor shows anything.
                LauncherUtils.clearCache( settings.context );
                return;
            }

            case 2: {
                // Cases 2 and 3 log the same event name, so analytics cannot tell the two pages
                // apart.
                DialogUtils.logEvent( settings.analytics, "pref_advanced" );
                UiUtils.openLink( settings.context, "https://sample-site.example/privacy" );
                return;
            }

            case 3: {
                DialogUtils.logEvent( settings.analytics, "pref_advanced" );
                UiUtils.openLink( settings.context, "https://sample-site.example/tos" );
                return;
            }

            case 4: {
                AssistantSettingsHost appDao = settings.settings;

                // The 0 passed to SettingsActions is fixed for this entry. The dialog is shown
                // through the settings host's manager, not the screen's own.
                SettingsActions actions = new SettingsActions( appDao, 0 );
                ( (DialogManagerImpl) appDao.dialogManager ).show( actions );
                return;
            }

            case 5: {
                View view = holder.itemView;

                // Builds the system app-details intent for a fixed package name. The tapped view
                // is passed along when the intent is opened, and the event is logged only after
                // the open call returns.
                Intent action = new Intent( "android.settings.APPLICATION_DETAILS_SETTINGS" ).setData(
                        Uri.fromParts( "package", "dralalio.launcher", null ) );
                CalendarLauncher.open( settings.context, action, view );

                DialogUtils.logEvent( settings.analytics, "pref_app_info" );
                return;
            }

            case 6: {
                View view = holder.itemView;
                // The flag decides which source list is used. Its entries are filtered with
                // ChangelogEntryFilter(15) and then handed to the runner together with the tapped
                // view.
                Object layoutId = Checks.pick( ( (FeatureFlags) settings.featureFlags ).isEnabled(), settings.helper );

                List list = ListUtils.filter( (Iterable) layoutId, new ChangelogEntryFilter( 15 ) );

                DialogActionRunner runner = new DialogActionRunner( list, settings, view, 9 );
                ( (DialogManagerImpl) settings.dialogManager ).show( runner );
                return;
            }

            default: {
                // This branch runs for any index outside 0 to 6. It is the last branch, so it
                // needs no return.
                View view = holder.itemView;
                ( (LauncherDefaultManager) settings.wrapper ).onSetDefaultClicked( view );

                DialogUtils.logEvent( settings.analytics, "pref_select_home" );
            }
        }
    }

}
