/*
 * Runnable that holds up to four untyped arguments plus a timestamp and chooses its action by
 * kind. Kind 0 updates a HomeSessionHolder's current screen name and pending ScreenEvent. Kind 1
 * forwards its arguments to Recorder.record. Every other kind builds a screen_view event from a
 * Bundle and hands it to a ScreenDispatcher.
 */
package app.launcher;

import android.os.Bundle;

public final class DeferredTask implements Runnable {
    /**
     * Selects the branch in run and decides how target, value, extra and other are cast; a
     * mismatch fails with ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final Object value;
    public final Object extra;
    public final Object other;
    public final long timestamp;

    public DeferredTask(Object target, Object value, Object extra, Object other, long timestamp, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
        this.extra = extra;
        this.other = other;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                HomeSessionHolder sessionHolder = ((Host) this.target).tracker;
                String screenName = (String) this.value;
                // With no screen name, extra is the screen class; the holder adopts it only when
                // it has no name yet or already has the same one, and then clears any pending
                // event.
                if (screenName == null) {
                    String screenClass = (String) this.extra;
                    HomeSession session = sessionHolder.getSession();
                    session.refresh();
                    String str = sessionHolder.screenName;
                    if (str == null || str.equals(screenClass)) {
                        sessionHolder.screenName = screenClass;
                        sessionHolder.pending = null;
                        return;
                    }
                    return;
                }

                String screenClass = (String) this.other;
                long eventTimestamp = this.timestamp;

                // With a screen name, other holds the class, and the new event is stored as
                // pending while extra becomes the holder's name.
                ScreenEvent screenEvent = new ScreenEvent(eventTimestamp, screenClass, screenName);
                String nextScreenName = (String) this.extra;
                HomeSession session = sessionHolder.getSession();
                session.refresh();
                String currentScreenName = sessionHolder.screenName;
                if (currentScreenName != null) {
                    currentScreenName.equals(nextScreenName);
                }
                sessionHolder.screenName = nextScreenName;
                sessionHolder.pending = screenEvent;
                return;
            case 1:
                ((Recorder) this.target).record(this.timestamp, this.other, (String) this.value, (String) this.extra);
                return;
            // Any kind other than 0 or 1 lands here.
            default:
                ScreenDispatcher dispatcher = (ScreenDispatcher) this.target;
                Bundle bundle = (Bundle) this.value;
                ScreenEvent previous = (ScreenEvent) this.extra;
                ScreenEvent current = (ScreenEvent) this.other;
                long timestamp = this.timestamp;
                // Strips the name and class keys from the caller's Bundle before building the
                // event, so the event does not carry them.
                bundle.remove("screen_name");
                bundle.remove("screen_class");
                RecordStore store = (RecordStore) dispatcher.value;
                ScreenViewData viewData = store.screen;
                RecordStore.store(viewData);
                EventData eventData = viewData.createEvent("screen_view", bundle, null, false);
                dispatcher.dispatch(previous, current, timestamp, true, eventData);
                return;
        }
    }
}
