/*
 * Holds a fixed set of account fields and writes them into an Android Parcel. writeToParcel puts
 * each field under its own numeric field id, between a header opened by
 * CalendarLauncher.beginHeader and closed by CalendarLauncher.finishHeader. The first constructor
 * checks and normalises its input and fixes offset and note. The second constructor stores every
 * argument as given. Ids 1, 17 and 20 are never written, and starred and tags are written only
 * when they are non-null.
 */
package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class AccountParcel extends AutoSafeParcelable {
    /**
     * This is the public static CREATOR field that the Parcelable contract looks up when instances
     * are read back from a Parcel.
     */
    public static final Parcelable.Creator<AccountParcel> CREATOR = new ParcelCreatorFactory(16);
    public final String accountId;
    public final String displayName;
    public final String secondaryName;
    public final long startTime;
    public final String summary;
    public final long endTime;
    public final long lastModified;
    public final String description;
    public final boolean enabled;
    public final boolean visible;
    public final String location;
    public final long offset;
    public final long count;
    public final int priority;
    public final boolean flagged;
    public final boolean hidden;
    public final String category;
    public final Boolean starred;
    public final long rank;
    public final List tags;
    public final String note;
    public final String color;
    public final String iconUrl;
    public final String extra;
    public final boolean pinned;
    public final long sortOrder;

    public AccountParcel(String accountId, String displayName, String secondaryName, long startTime, String summary, long endTime, long lastModified, String description, boolean enabled, boolean visible, String location, long count, int priority, boolean flagged, boolean hidden, String category, Boolean starred, long rank, List tags, String color, String iconUrl, String extra, boolean pinned, long sortOrder) {
        // The id is passed to Checks.requireNotEmpty before any field is assigned.
        Checks.requireNotEmpty(accountId);
        this.accountId = accountId;
        // An empty or null display name is stored as null, so readers only need a null test. For
        // example, "" becomes null while "Work" is kept.
        this.displayName = TextUtils.isEmpty(displayName) ? null : displayName;
        this.secondaryName = secondaryName;
        this.startTime = startTime;
        this.summary = summary;
        this.endTime = endTime;
        this.lastModified = lastModified;
        this.description = description;
        this.enabled = enabled;
        this.visible = visible;
        this.location = location;
        // This constructor takes no offset or note argument, so offset is always 0 here and note
        // (set below) is always null.
        this.offset = 0L;
        this.count = count;
        this.priority = priority;
        this.flagged = flagged;
        this.hidden = hidden;
        this.category = category;
        this.starred = starred;
        this.rank = rank;
        this.tags = tags;
        this.note = null;
        this.color = color;
        this.iconUrl = iconUrl;
        this.extra = extra;
        this.pinned = pinned;
        this.sortOrder = sortOrder;
    }

    /**
     * Stores every argument as given, with no accountId check and no empty-to-null step for
     * displayName. The argument order differs from the first constructor: startTime comes after
     * visible, offset and note are added, and tags must be an ArrayList.
     */
    public AccountParcel(String accountId, String displayName, String secondaryName, String summary, long endTime, long lastModified, String description, boolean enabled, boolean visible, long startTime, String location, long offset, long count, int priority, boolean flagged, boolean hidden, String category, Boolean starred, long rank, ArrayList tags, String note, String color, String iconUrl, String extra, boolean pinned, long sortOrder) {
        this.accountId = accountId;
        this.displayName = displayName;
        this.secondaryName = secondaryName;
        this.startTime = startTime;
        this.summary = summary;
        this.endTime = endTime;
        this.lastModified = lastModified;
        this.description = description;
        this.enabled = enabled;
        this.visible = visible;
        this.location = location;
        this.offset = offset;
        this.count = count;
        this.priority = priority;
        this.flagged = flagged;
        this.hidden = hidden;
        this.category = category;
        this.starred = starred;
        this.rank = rank;
        this.tags = tags;
        this.note = note;
        this.color = color;
        this.iconUrl = iconUrl;
        this.extra = extra;
        this.pinned = pinned;
        this.sortOrder = sortOrder;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value returned here must be passed to finishHeader after the last field, so every
        // field write has to sit between these two calls.
        int beginHeader = CalendarLauncher.beginHeader(parcel, 20293);
        CalendarLauncher.writeString(parcel, 2, this.accountId);
        CalendarLauncher.writeString(parcel, 3, this.displayName);
        CalendarLauncher.writeString(parcel, 4, this.secondaryName);
        CalendarLauncher.writeString(parcel, 5, this.summary);
        CalendarLauncher.writeLong(parcel, 6, this.endTime);
        CalendarLauncher.writeLong(parcel, 7, this.lastModified);
        CalendarLauncher.writeString(parcel, 8, this.description);
        CalendarLauncher.writeBoolean(parcel, 9, this.enabled);
        CalendarLauncher.writeBoolean(parcel, 10, this.visible);
        // Field ids follow this write order rather than the declaration order, so startTime goes
        // under id 11, after enabled and visible.
        CalendarLauncher.writeLong(parcel, 11, this.startTime);
        CalendarLauncher.writeString(parcel, 12, this.location);
        CalendarLauncher.writeLong(parcel, 13, this.offset);
        CalendarLauncher.writeLong(parcel, 14, this.count);
        CalendarLauncher.writeInt(parcel, 15, this.priority);
        CalendarLauncher.writeBoolean(parcel, 16, this.flagged);
        // Id 17 is skipped, so hidden is written under 18 and category under 19.
        CalendarLauncher.writeBoolean(parcel, 18, this.hidden);
        CalendarLauncher.writeString(parcel, 19, this.category);
        // starred is a Boolean wrapper and so has three states. When it is null, field 21 is left
        // out entirely instead of being written as false.
        Boolean starred = this.starred;
        if (starred != null) {
            // header for field 21 with a 4-byte payload
            parcel.writeInt(262165);
            parcel.writeInt(starred.booleanValue() ? 1 : 0);
        }
        CalendarLauncher.writeLong(parcel, 22, this.rank);
        // A null tag list is omitted rather than written as empty. Otherwise the strings are
        // wrapped in their own nested header under id 23.
        if (this.tags != null) {
            int beginHeader3 = CalendarLauncher.beginHeader(parcel, 23);
            parcel.writeStringList(this.tags);
            CalendarLauncher.finishHeader(parcel, beginHeader3);
        }
        CalendarLauncher.writeString(parcel, 24, this.note);
        CalendarLauncher.writeString(parcel, 25, this.color);
        CalendarLauncher.writeString(parcel, 26, this.iconUrl);
        CalendarLauncher.writeString(parcel, 27, this.extra);
        CalendarLauncher.writeBoolean(parcel, 28, this.pinned);
        CalendarLauncher.writeLong(parcel, 29, this.sortOrder);
        CalendarLauncher.finishHeader(parcel, beginHeader);
    }
}
