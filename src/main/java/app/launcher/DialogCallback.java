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
        this.params = null;
        this.opener = null;
        this.onAction = null;
        this.kind = kind;
    }

    /** Kind 1 (a feature introduction's video, DialogAction kind 2): a tap on the video hands {@code params} to {@code onAction}. */
    public final FeatureIntroParams params;
    public final LinkOpener opener;
    public final Function1 onAction;

    public DialogCallback(FeatureIntroParams params, LinkOpener opener, Function1 onAction, int kind) {
        this.confirmed = null;
        this.repository = null;
        this.allIds = null;
        this.params = params;
        this.opener = opener;
        this.onAction = onAction;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object checkedIds) {
        if (this.kind == 1) {
            if (this.onAction != null) {
                this.onAction.invoke(this.params);
            }
            return Unit.INSTANCE;
        }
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
