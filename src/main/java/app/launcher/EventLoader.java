/*
 * Loads the calendar instances in a time window into a list of ScheduledTimeSlot. It can run as a
 * two-argument coroutine lambda or be called directly. The two-argument invoke makes a fresh
 * loader through create and runs invokeSuspend right away. The no-argument invoke calls
 * invokeSuspend on the calling thread. invokeSuspend queries the event source with the detailed
 * projection and lets an EventCollector fill the list it returns.
 */
package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;
import java.util.TimeZone;

// Loads the calendar instances between begin and end, ordered by start time and event id.
public final class EventLoader extends SuspendLambda2 implements SuspendFunction22 {
    public final CalendarEventSource eventStore;
    public final long begin;
    public final long end;

    public EventLoader(CalendarEventSource eventStore, long begin, long end, Continuation2 completion) {
        super(2, completion);
        this.eventStore = eventStore;
        this.begin = begin;
        this.end = end;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value passed in is a failure result; both invoke paths pass Unit, so
        // this passes.
        ResultKt.throwOnFailure(obj);
        long begin = this.begin;
        long end = this.end;
        CalendarEventSource eventStore = this.eventStore;
        // Dereferences the store so that a null store fails here with a NullPointerException,
        // before any query starts.
        eventStore.getClass();
        ArrayList arrayList = new ArrayList();
        // The default zone is read once per load and handed to the collector together with the
        // list it fills.
        TimeZone timeZone = TimeZone.getDefault();
        // Rows come back ordered by start time and then by event id, so instances that start at
        // the same moment keep a stable order.
        eventStore.queryInstances(begin, end, CalendarEventSource.DETAILED_EVENT_PROJECTION, "begin ASC, event_id ASC", new EventCollector(timeZone, arrayList, eventStore, 0));
        // The collector fills the list during queryInstances, so the list is complete once that
        // call returns.
        return arrayList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create copies the store, begin and end into a new loader bound to the given continuation
        // and keeps nothing from the first argument.
        EventLoader eventLoader = (EventLoader) create((ContentProvider) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        return eventLoader.invokeSuspend(unit);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new EventLoader(this.eventStore, this.begin, this.end, continuation);
    }

    /** The loader for getUpcomingEvents, which runs it at once on its own dispatcher: no continuation. */
    public EventLoader(CalendarEventSource eventStore, long begin, long end) {
        this(eventStore, begin, end, null);
    }

    /** Loads the instances now, on the calling thread. */
    @SuppressWarnings("unchecked")
    public final ArrayList<ScheduledTimeSlot> invoke() {
        return (ArrayList<ScheduledTimeSlot>) invokeSuspend(Unit.INSTANCE);
    }
}
