/*
 * Value object for one timed sample: a date, a time-zone offset, a duration, a Details item and
 * flags. Each constructor argument is stored under both a short field and a descriptive alias.
 * equals and hashCode read only the short fields, which always hold the same values as their
 * aliases, and toString prints only d, ii and f.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

public final class TimedSample {
    public final long d;
    public final int ind;

    public final int ew;
    public final Details ii;
    public final int f;
    /** The sample's date and item under the names the usage tasks read them by. */
    public final long timestamp;
    public final Details details;
    /** The row's columns (table Oc: date, time_zone_offset, duration, flags) under their own names. */
    public final long date;
    public final int timeZoneOffset;
    public final int duration;
    public final int flags;

    /**
     * details is stored in both ii and details, and flags in both f and flags.
     */
    public TimedSample(long d, int ind, int ew, Details details, int flags) {
        this.d = d;
        this.ind = ind;
        this.ew = ew;
        this.ii = details;
        this.f = flags;
        this.timestamp = d;
        this.details = details;
        this.date = d;
        this.timeZoneOffset = ind;
        this.duration = ew;
        this.flags = flags;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimedSample)) {
            return false;
        }

        // Details are compared null-safely, while the numeric fields are compared directly.
        return this.d == ((TimedSample) obj).d
                && this.ind == ((TimedSample) obj).ind
                && this.ew == ((TimedSample) obj).ew
                && Intrinsics.areEqual(this.ii, ((TimedSample) obj).ii)
                && this.f == ((TimedSample) obj).f;
    }

    @Override
    public int hashCode() {
        // ii.hashCode() needs non-null details. For d=1, ind=0, ew=0, f=0 and details hash h, this
        // gives (29791 + h)·31.
        return (((((Long.hashCode(this.d) * 31 + this.ind) * 31 + this.ew) * 31)
                + this.ii.hashCode()) * 31)
                + this.f;
    }

    @Override
    public String toString() {
        return "Oce(d=" + this.d + ", ii=" + this.ii + ", f=" + this.f + ")";
    }
}
