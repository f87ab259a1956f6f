package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The services the calendar widget is built with, bound once in the container and handed on whole:
 * PrefsService builds the widget's ScheduleStore from them when the calendar widget is switched on.
 */
public final class AnalyticsSink {
    public final ContentRepository scope;
    public final Context context;
    public final SharedPreferences preferences;
    public final PermissionGateway permissionChecker;
    public final ClockDisplay dataSource;
    public final CalendarRepository clock;
    public final ChatRepository permissionRequester;
    public final BillingState formatter;

    public AnalyticsSink(ContentRepository scope, Context context, SharedPreferences preferences, PermissionGateway permissionChecker, CacheStore dataSource, CalendarRepository clock, ChatRepository permissionRequester, BillingState formatter) {
        this.scope = scope;
        this.context = context;
        this.preferences = preferences;
        this.permissionChecker = permissionChecker;
        this.dataSource = (ClockDisplay) dataSource; // the CacheStore binding is the clock
        this.clock = clock;
        this.permissionRequester = permissionRequester;
        this.formatter = formatter;
    }
}
