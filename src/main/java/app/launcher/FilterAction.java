package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import dralalio.launcher.notification.batching.BatchedNotificationsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A tap on the body of a settings row whose switch does something else (DialogScope.addConditional), for the
 * notification settings ({@link #host}). Kind 1, the notification summary row (PreferenceScreenAction): opens
 * the batched notifications screen, as the summary's "Show" button and the "summary" command do. Kind 0 is
 * the calendar filter of the clock widget's settings, ClockWidgetAction's: see {@link #apply()}.
 */
public final class FilterAction implements Function1<Object, Unit> {
    public final BatteryHost host;
    public final int kind;

    public FilterAction(BatteryHost host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object clicked) {
        if (this.kind == 1 && clicked instanceof View) {
            Context context = ((View) clicked).getContext();
            Intent intent = new Intent(context, BatchedNotificationsActivity.class);
            if (!(context instanceof android.app.Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 0, the clock widget sheet's calendar filter row (ClockWidgetAction kind 4, where the feature is on):
     * shows the device's calendars, a switch each under its account, checked unless the calendar is in the
     * calendar id filter (the preference CalendarEventSource.getCalendarIdFilter reads); a switch turned off
     * adds its calendar to the filter, turned on takes it out. Without the calendar permission the list is empty.
     */
    public final void apply() {
        dralalio.launcher.dialog.DialogManagerImpl manager = (dralalio.launcher.dialog.DialogManagerImpl) this.host.dialogManager;
        final android.content.SharedPreferences prefs = this.host.prefs;
        final java.util.LinkedHashSet<String> filtered = new java.util.LinkedHashSet<>();
        String stored = prefs.getString("dralalio.launcher.key.CALENDAR_ID_FILTER", "");
        if (stored != null && !stored.isEmpty()) {
            filtered.addAll(java.util.Arrays.asList(stored.split(",")));
        }
        DialogScope sheet = new DialogScope(manager.context);
        sheet.dialogManager = manager;
        sheet.setTitle(sheet.getString(dralalio.launcher.R.string.pref_calendar_filter));
        android.database.Cursor cursor = null;
        try {
            cursor = manager.context.getContentResolver().query(android.provider.CalendarContract.Calendars.CONTENT_URI,
                    CalendarEventSource.CALENDAR_PROJECTION, null, null,
                    android.provider.CalendarContract.Calendars.ACCOUNT_NAME + ", " + android.provider.CalendarContract.Calendars.CALENDAR_DISPLAY_NAME);
        } catch (SecurityException e) {
            cursor = null;
        }
        if (cursor != null) {
            try {
                String account = null;
                while (cursor.moveToNext()) {
                    final String id = String.valueOf(cursor.getLong(0));
                    String accountName = cursor.getString(3);
                    if (accountName != null && !accountName.equals(account)) {
                        sheet.addSection(accountName);
                        account = accountName;
                    }
                    Function1<Object, Unit> onChanged = checked -> {
                        if (Boolean.TRUE.equals(checked)) {
                            filtered.remove(id);
                        } else {
                            filtered.add(id);
                        }
                        prefs.edit().putString("dralalio.launcher.key.CALENDAR_ID_FILTER", String.join(",", filtered)).apply();
                        return Unit.INSTANCE;
                    };
                    sheet.addSwitch(id, cursor.getString(1), null, null, onChanged, !filtered.contains(id), true);
                }
            } finally {
                cursor.close();
            }
        }
        sheet.show();
    }
}
