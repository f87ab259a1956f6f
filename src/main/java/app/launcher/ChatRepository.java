package app.launcher;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The launcher's cue board: a feature that wants to show the user a prompt, tip or promotion of some
 * kind posts it here together with itself as its source; the home screen reads the posted cues in the
 * order they came and drops a cue once the user has seen it.
 * Callers post under several names (dispatch, show, post, start, ...); all of them post a cue. As the cues
 * it keeps and those seen ({@link #visited}) it is also ChatController's {@link ChatHistory}.
 */
public final class ChatRepository implements ChatHistory {

    public final LinkedHashMap<Object, Object> cues = new LinkedHashMap<>();
    public final HashSet<Object> visited = new HashSet<>();
    public final ArrayList<Runnable> listeners = new ArrayList<>();

    public final void register(Object kind, Object source) {
        ArrayList<Runnable> toNotify;
        synchronized (this) {
            if (this.cues.containsKey(kind) && this.cues.get(kind) == source && !becameDue(kind, source)) {
                return; // posted already: the board stays as it is
            }
            this.cues.remove(kind);
            this.cues.put(kind, source);
            this.visited.remove(kind);
            toNotify = new ArrayList<>(this.listeners);
        }
        notifyChanged(toNotify);
    }

    /** The source that posted a cue of this kind, or null when none is posted. */
    public final synchronized Object sourceOf(Object kind) {
        return this.cues.get(kind);
    }

    /** The kinds posted and not seen yet, oldest first. */
    public final synchronized List<Object> pendingKinds() {
        ArrayList<Object> kinds = new ArrayList<>();
        for (Map.Entry<Object, Object> entry : this.cues.entrySet()) {
            if (!this.visited.contains(entry.getKey())) {
                kinds.add(entry.getKey());
            }
        }
        return kinds;
    }

    /** The user saw the cue of this kind: it leaves the board. */
    public final void markVisited(Object kind, Object state) {
        ArrayList<Runnable> toNotify;
        synchronized (this) {
            this.visited.add(kind);
            this.cues.remove(kind);
            toNotify = new ArrayList<>(this.listeners);
        }
        notifyChanged(toNotify);
    }

    /**
     * The board changed: its listeners are told, and the screen that shows the tips (its {@link #host}, the
     * home screen) lays its items out again on the main thread, which adds the cards now due and drops the
     * cards seen.
     */
    private void notifyChanged(List<Runnable> toNotify) {
        for (Runnable listener : toNotify) {
            listener.run();
        }
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (this.host instanceof HomeViewState) {
                ((HomeViewState) this.host).rebuildHsiList(false);
            }
        });
    }

    public final synchronized void addListener(Runnable listener) {
        this.listeners.add(listener);
    }

    public final synchronized void removeListener(Runnable listener) {
        this.listeners.remove(listener);
    }

    public final void dispatch(Object kind, Object source) {
        register(kind, source);
    }

    public final void report(Object kind, Object source) {
        register(kind, source);
    }

    public final void subscribe(Object kind, Object source) {
        register(kind, source);
    }

    public final void emit(Object kind, Object source) {
        register(kind, source);
    }

    public final void show(Object kind, Object source) {
        register(kind, source);
    }

    public final void post(Object kind, Object source) {
        register(kind, source);
    }

    public final void start(Object kind, Object source) {
        register(kind, source);
    }

    public final void request(Object kind, Object source) {
        register(kind, source);
    }

    /** The weather's start (LocationSyncTask) files its location prompt under this name: the same as register. */
    public final void check(Object kind, Object source) {
        register(kind, source);
    }

    public final void requestLocation(Object kind, Object source) {
        register(kind, source);
    }

    public final void sendEvent(Object kind, Object source) {
        register(kind, source);
    }

    public final void notifyVersion(Object kind, Object source) {
        register(kind, source);
    }

    /** The source withdraws its cue of this kind (its feature was turned off): the cue leaves the board. */
    public final void removeHint(Object kind, Object source) {
        ArrayList<Runnable> toNotify;
        synchronized (this) {
            if (this.cues.get(kind) != source) {
                return;
            }
            this.cues.remove(kind);
            toNotify = new ArrayList<>(this.listeners);
        }
        notifyChanged(toNotify);
    }

    /** The screen that shows the tips now (the home screen sets itself while it lives), or null. */
    public TutorialProvider host;

    /**
     * The cues posted and not seen yet whose source makes their card and wants it shown now, oldest first:
     * the tips and prompts the home screen shows among its items.
     */
    public final synchronized List<ItemDescriptor> getActiveTutorials() {
        ArrayList<ItemDescriptor> active = new ArrayList<>();
        this.shown.clear();
        for (Map.Entry<Object, Object> entry : this.cues.entrySet()) {
            Object kind = entry.getKey();
            Object source = entry.getValue();
            if (!this.visited.contains(kind) && kind instanceof LauncherEvent && source instanceof VersionedSource
                    && ((VersionedSource) source).shouldShow((LauncherEvent) kind)) {
                active.add(new ItemDescriptor((LauncherEvent) kind, (VersionedSource) source));
                this.shown.add(kind);
            }
        }
        return active;
    }

    /** The cues whose cards the screen showed when it last laid its items out. */
    public final HashSet<Object> shown = new HashSet<>();

    /**
     * Whether a cue posted again by its source is due now though its card wasn't shown at the screen's last
     * layout (the most used apps' tip, asked for again once their row came in): the screen lays out anew.
     */
    private boolean becameDue(Object kind, Object source) {
        return kind instanceof LauncherEvent && source instanceof VersionedSource && !this.shown.contains(kind)
                && ((VersionedSource) source).shouldShow((LauncherEvent) kind);
    }

    /** A statistics cue (StatsTracker's): posted like any other. */
    public final void track(Object kind, Object source) {
        register(kind, source);
    }
}
