/*
 * Immutable set of rendering options: a priority, four flags, two timings and an optional entry
 * set. The four-argument constructor takes a bitmask in which each set bit discards the matching
 * argument and substitutes a default. equals and hashCode both cover all eight fields, so
 * instances built either way compare by value.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;
import java.util.Set;

public final class RenderOptions {

    /**
     * Mask 255 sets bits 1, 2, 8, 32, 64 and 128, giving priority 1, not visible, not expanded,
     * delay and duration of -1 and an empty entry set.
     */
    public static final RenderOptions DEFAULT = new RenderOptions(0, false, false, 255);
    public final boolean animated;
    public final long delayMillis;
    public final long durationMillis;
    public final Set entries;
    public final boolean expanded;
    public final int priority;
    public final boolean selected;
    public final boolean visible;

    public RenderOptions(int priority, boolean visible, boolean expanded, int mask) {
        // Mask 0 keeps the given priority, visible and expanded values, with both timings 0 and
        // entries null. Selected and animated are always false from this constructor.
        this((mask & 1) != 0 ? 1 : priority,
                (mask & 2) != 0 ? false : visible,
                false,
                (mask & 8) != 0 ? false : expanded,
                false,
                (mask & 32) != 0 ? -1L : 0L,
                (mask & 64) != 0 ? -1L : 0L,
                (mask & 128) != 0 ? Collections.emptySet() : null);
    }

    public RenderOptions(int priority, boolean visible, boolean selected, boolean expanded, boolean animated, long delayMillis, long durationMillis, Set entries) {
        this.priority = priority;
        this.visible = visible;
        this.selected = selected;
        this.expanded = expanded;
        this.animated = animated;
        this.delayMillis = delayMillis;
        this.durationMillis = durationMillis;
        this.entries = entries;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Requires the exact runtime class, so an object of any other type is never equal.
        if (other == null || !Intrinsics.areEqual(RenderOptions.class, other.getClass())) return false;

        RenderOptions that = (RenderOptions) other;
        if (this.visible != that.visible) return false;
        if (this.selected != that.selected) return false;
        if (this.expanded != that.expanded) return false;
        if (this.animated != that.animated) return false;
        if (this.delayMillis != that.delayMillis) return false;
        if (this.durationMillis != that.durationMillis) return false;
        if (this.priority != that.priority) return false;

        // Intrinsics.areEqual treats two null entry sets as equal and avoids calling equals on
        // null.
        return Intrinsics.areEqual(this.entries, that.entries);
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(priority);
        result = 31 * result + (visible ? 1 : 0);
        result = 31 * result + (selected ? 1 : 0);
        result = 31 * result + (expanded ? 1 : 0);
        result = 31 * result + (animated ? 1 : 0);

        long delay = delayMillis;
        // Folds the 64-bit delay into an int the same way Long.hashCode does, so both halves of
        // the value affect the hash.
        result = 31 * result + (int) (delay ^ (delay >>> 32));

        long duration = durationMillis;
        result = 31 * result + (int) (duration ^ (duration >>> 32));

        result = 31 * result + (entries != null ? entries.hashCode() : 0);
        return result;
    }
}
