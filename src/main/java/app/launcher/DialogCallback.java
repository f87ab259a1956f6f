package app.launcher;

import android.content.SharedPreferences;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What the calendar filter sheet (DialogAction kind 0, its MenuBuilder's closing callback) does when it closes:
 * if the sheet was confirmed with its okay button ({@link #confirmed}, which that button sets), the calendars
 * of {@link #allIds} left unchecked (those not in the collection of checked ids the sheet closes with) are
 * stored, comma separated, as the calendar id filter of the calendar source ({@link #repository}, a
 * CalendarEventSource), whose event queries leave them out; the schedule reloads when the filter changes
 * (ScheduleStore). A sheet closed any other way changes nothing.
 */
public final class DialogCallback implements Function1<Object, Unit> {
    public final CacheState confirmed;
    public final CalendarRepository repository;
    public final List allIds;
    public final int kind;

    public DialogCallback(CacheState confirmed, CalendarRepository repository, List allIds, int kind) {
        this.confirmed = confirmed;
        this.repository = repository;
        this.allIds = allIds;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object checkedIds) {
        if (!confirmed.flag) {
            return Unit.INSTANCE;
        }
        Collection checked = checkedIds instanceof Collection ? (Collection) checkedIds : Collections.emptyList();
        StringBuilder excluded = new StringBuilder();
        for (Object id : allIds) {
            if (!checked.contains(id)) {
                if (excluded.length() > 0) {
                    excluded.append(',');
                }
                excluded.append(id);
            }
        }
        SharedPreferences preferences = ((CalendarEventSource) repository).preferences;
        preferences.edit().putString("dralalio.launcher.key.CALENDAR_ID_FILTER", excluded.toString()).apply();
        return Unit.INSTANCE;
    }
}
