/*
 * One lambda class whose behaviour is chosen by $step; the captured $target and $isChecked are
 * cast to a different type for each step. Steps 0, 1, 2 and 4 fill a dialog through buildDialog.
 * Step 3 passes the checked flag and a stored prompt-suppression preference to a prompt target.
 * Step 5 turns a contacts cursor into ContactEntry items appended to the target list. Any other
 * step sets up a two-choice weather units page. The two constructors differ only in parameter
 * order and store the same three fields.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.database.Cursor;

import dralalio.launcher.R;

import java.util.List;

public final class PreferenceDialogStep extends Lambda implements Function1 {
    public final Object $target;
    public final boolean $isChecked;
    public final int $step;

    public PreferenceDialogStep(Object obj, boolean z, int i) {
        super(1);
        this.$step = i;
        this.$target = obj;
        this.$isChecked = z;
    }

    public PreferenceDialogStep(boolean z, Object obj, int i) {
        super(1);
        this.$step = i;
        this.$isChecked = z;
        this.$target = obj;
    }

    @Override
    public final Object invoke(Object arg) {
        // The argument and $target are cast according to the step, so building this class with a
        // step that does not match their types fails with ClassCastException.
        switch (this.$step) {
            case 0:
                buildDialog((AppContext) arg);
                break;
            case 1:
                buildDialog((AppContext) arg);
                break;
            case 2:
                buildDialog((AppContext) arg);
                break;
            // If the suppression key has never been written, the false default is passed as the
            // second argument.
            case 3:
                ((PromptTarget) arg).applyPromptSuppression(this.$isChecked,
                        ((LauncherPromptManager) this.$target).getPrefs().getBoolean("dralalio.launcher.key.SUPPRESS_SET_LAUNCHER_PROMPT", false));
                break;
            case 4:
                buildDialog((AppContext) arg);
                break;
            case 5:
                Cursor contactsCursor = (Cursor) arg;
                // Column indexes are resolved once before the loop and reused for every row.
                int idColumn = contactsCursor.getColumnIndex("_id");
                int lookupColumn = contactsCursor.getColumnIndex("lookup");
                int nameColumn = contactsCursor.getColumnIndex("display_name");
                // moveToNext continues from the cursor's current position, so a freshly opened
                // cursor yields every row.
                while (contactsCursor.moveToNext()) {
                    Long contactId = contactsCursor.isNull(idColumn) ? null : contactsCursor.getLong(idColumn);
                    String lookupKey = contactsCursor.isNull(lookupColumn) ? null : contactsCursor.getString(lookupColumn);
                    // Rows with a null id or null lookup key are skipped. A null display name
                    // becomes an empty string, and every entry gets the same $isChecked.
                    if (!(lookupKey == null || contactId == null)) {
                        String name = contactsCursor.isNull(nameColumn) ? null : contactsCursor.getString(nameColumn);
                        if (name == null) {
                            name = "";
                        }
                        ContactEntry contactEntry = new ContactEntry(contactId, name, lookupKey, this.$isChecked);
                        ((List) this.$target).add(contactEntry);
                    }
                }
                break;
            default:
                // Boolean.TRUE is the metric choice and Boolean.FALSE the imperial one, so
                // setSelected(isMetric) preselects the matching row.
                SettingsPage weatherScreen = (SettingsPage) arg;
                String title = weatherScreen.getString(R.string.pref_weather_units);
                weatherScreen.setTitle(title);
                String metricLabel = weatherScreen.getString(R.string.weather_unit_metric);
                AnalyticsLogger.addChoice(weatherScreen, Boolean.TRUE,
                        metricLabel, null, null, null, false, false, null, 252);
                String imperialLabel = weatherScreen.getString(R.string.weather_unit_imperial);
                AnalyticsLogger.addChoice(weatherScreen, Boolean.FALSE,
                        imperialLabel, null, null, null, false, false, null, 252);
                boolean isMetric = this.$isChecked;
                weatherScreen.setSelected(isMetric);
                // The listener captures the initial unit and the location manager. With
                // dismissOnSelect false, the page stays open after a choice.
                weatherScreen.selectionListener = new WeatherSettingsPage(isMetric, (WeatherLocationManager) this.$target, 0);
                weatherScreen.dismissOnSelect = false;
        }

        return Unit.INSTANCE;
    }

    /**
     * Handles steps 0, 1 and 2 explicitly, and step 4 falls to the default permission dialog.
     * Steps 3 and 5 are never sent here by invoke.
     */
    public final void buildDialog(AppContext dialog) {
        switch (this.$step) {
            case 0: {
                dialog.cancelable = true;
                dialog.setTitle(dialog.getString(R.string.app_option_fab_use_niagara_icon));
                AppOptionsBuilder $receiver = (AppOptionsBuilder) this.$target;
                dialog.setContent(R.layout.dialog_content_niagara_fab, new OnboardingController(7, $receiver));
                AppContext.message(dialog,
                        dialog.getString(R.string.app_option_fab_use_niagara_icon_description), false, false, 6);
                // The toggle row reflects $isChecked, and its action is built from the same
                // options builder whose flags and list state it shows.
                AnalyticsLogger.addToggleRow(dialog, $receiver.featureFlags, $receiver.appListState, this.$isChecked,
                        false, null, new SesameKeepDisabledAction($receiver, null, 1), 24);
                return;
            }
            case 1: {
                dialog.setTitle(dialog.getString(R.string.icon_pack_dots));
                dialog.cancelable = true;
                StickerPackLoader $receiver2 = (StickerPackLoader) this.$target;
                dialog.setContent(R.layout.dialog_content_dots_icon_pack, new OnboardingController(10, $receiver2));
                AppContext.message(dialog, dialog.getString(R.string.icon_pack_dots_summary), false, false, 6);
                // When checked, an apply button is shown; otherwise the dialog asks the user to
                // choose through the pack's sticker fetcher.
                if (this.$isChecked) {
                    AppContext.positiveButton(dialog, dialog.getString(R.string.icon_pack_apply), null, true, false,
                            false, null, 58);
                } else {
                    dialog.requestChoice($receiver2.stickerFetcher, false);
                }
                dialog.setOnDialogClosed(null);
                return;
            }
            case 2: {
                FeatureAware $receiver3 = (FeatureAware) this.$target;

                dialog.setTitle($receiver3.title);
                dialog.setHeader(false, true, new ContextLauncherTask($receiver3, dialog, null));
                AppContext.message(dialog, dialog.getString(R.string.error_shortcut_not_available), false,
                        false, 6);

                // When checked, the positive button opens settings through OpenSettingsAction and
                // the close handler is cleared; otherwise a plain okay button is shown.
                if (this.$isChecked) {
                    AppContext.positiveButton(dialog, dialog.getString(R.string.button_learn_more), null, false, false,
                            false, new OpenSettingsAction(0, null), 30);
                    dialog.setOnDialogClosed(null);
                } else {
                    AppContext.positiveButton(dialog, dialog.getString(R.string.button_okay), null, false, false,
                            false, null, 62);
                }
                return;
            }
            default: {
                AppContext.message(dialog, AppContext.titleAndMessage(dialog,
                        R.string.dialog_permission_required_nearby_devices_music,
                        R.string.permission_details_nearby_devices), false, false, 6);
                BluetoothMediaPresenter $receiver4 = (BluetoothMediaPresenter) this.$target;
                // The grant action is given $isChecked together with the presenter.
                AppContext.positiveButton(dialog, dialog.getString(R.string.button_grant_permission), null, false,
                        false, false, new GrantPermissionAction($receiver4, this.$isChecked, null, 1), 30);
                // With known devices, the negative button runs DisableDevicesAction; with none, it
                // is a plain cancel button.
                if (!$receiver4.getDevices().isEmpty()) {
                    AppContext.negativeButton(dialog, dialog.getString(R.string.button_disable),
                            new DisableDevicesAction($receiver4, null, 1), 2);
                } else {
                    AppContext.negativeButton(dialog, dialog.getString(R.string.button_cancel), null, 6);
                }
                return;
            }
        }
    }

}
