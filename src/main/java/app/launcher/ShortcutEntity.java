/*
 * Row of shortcut data exposed as a ListEntry. The full constructor fills every column directly,
 * and the shorter one substitutes defaults chosen by a bit mask before forwarding. The ListEntry
 * getters read differently named fields: getDescription returns workerClassName, getPackageName
 * returns className, getSize returns state, getPath returns packageName, getCount returns priority
 * and getIndex returns maxRetries. setPosition writes rowId, which getId reads. Neither
 * constructor sets the icon fields.
 */
package app.launcher;

public final class ShortcutEntity implements ListEntry {
    public final String periodName;
    public final int generation;
    public int backoffDelay;
    /**
     * Mutable; set by the full constructor and returned by getAction.
     */
    public IconSpec kind;
    public String extra;
    public byte[] outputBytes;
    public final int maxRetries;
    public String className;
    public int extraLength;
    public int priority;
    public final String workerClassName;
    public int state;
    public byte[] extraBytes;
    /**
     * The constructor stores the caller's array reference, so caller and entity share the same
     * bytes.
     */
    public final byte[] inputData;
    public String label;
    public final String id;
    public long lastEnqueued;
    public final String packageName;
    public final String schedulerName;
    public final long scheduledAt;
    public final String tag;
    /**
     * Nullable. getDuration, getCustomIconId and setCustomIconId all read or write this one field.
     */
    public Long runAttemptCount;
    public String description;
    public int outputLength;
    public int flags;
    /**
     * The only identity field that can change: constructors set it, setPosition overwrites it and
     * getId reads it.
     */
    public int rowId;
    public ShortcutEntity(
            int i,
            String str,
            String str2,
            long j,
            String str3,
            String str4,
            String str5,
            String str6,
            String str7,
            IconSpec itemKind,
            String str8,
            int i2,
            byte[] bArr,
            long j2,
            int i3,
            int i4,
            int i5,
            int i6,
            String str9,
            String str10,
            int i7,
            Long l) {
        this.rowId = i;
        this.id = str;
        this.workerClassName = str2;
        this.scheduledAt = j;
        this.packageName = str3;
        this.tag = str4;
        this.schedulerName = str5;
        this.label = str6;
        this.description = str7;
        this.kind = itemKind;
        this.className = str8;
        this.state = i2;
        this.inputData = bArr;
        this.lastEnqueued = j2;
        this.maxRetries = i3;
        this.flags = i4;
        this.backoffDelay = i5;
        this.priority = i6;
        this.periodName = str9;
        this.extra = str10;
        this.generation = i7;
        this.runAttemptCount = l;
    }

    // The last argument is a bit mask selecting defaults for omitted arguments.
    public ShortcutEntity(int i, String str, String str2, long j, String str3, String str4, String str5, String str6, IconSpec itemKind, String str7, int i2, byte[] bArr, long j2, int i3, int i4, int i5, String str8, String str9, int i6, int i7) {
        // Bit 1 zeroes rowId, bit 4096 nulls inputData, bit 524288 nulls extra and bit 1048576
        // zeroes generation. description, priority and runAttemptCount are always passed as null,
        // 0 and null. Example: a mask of 4097 forwards rowId 0 and inputData null and keeps every
        // other argument.
        this((i7 & 1) != 0 ? 0 : i, str, str2, j, str3, str4, str5, str6, null, itemKind, str7, i2, (i7 & 4096) != 0 ? null : bArr, j2, i3, i4, i5, 0, str8, (i7 & 524288) != 0 ? null : str9, (i7 & 1048576) != 0 ? 0 : i6, null);
    }

    @Override
    public final long getTimestamp() {
        // Reports scheduledAt as the entry's timestamp.
        return this.scheduledAt;
    }

    @Override
    public final int getId() {
        return this.rowId;
    }

    @Override
    public final String getDescription() {
        return this.workerClassName;
    }

    @Override
    public final String getLabel() {
        return this.label;
    }

    @Override
    public final String getSubtitle() {
        return this.tag;
    }

    @Override
    public final IconSpec getAction() {
        return this.kind;
    }

    @Override
    public final String getPackageName() {
        return this.className;
    }

    @Override
    public final int getSize() {
        return this.state;
    }

    @Override
    public final String getPath() {
        return this.packageName;
    }

    @Override
    public final int getCount() {
        return this.priority;
    }

    @Override
    public final int getIndex() {
        return this.maxRetries;
    }

    @Override
    public final String getName() {
        return this.id;
    }

    @Override
    public final Long getDuration() {
        return this.runAttemptCount;
    }

    @Override
    public final void setPosition(int i) {
        this.rowId = i;
    }

    @Override
    public final String toString() {
        // Prints only label and id; the pn key shows id, not packageName.
        return "SE(l='" + this.label + "', pn='" + this.id + "')";
    }
    /** The icon column (the shortcut's icon as drawn, badged). */
    public byte[] icon;

    /** The icon_not_badged column (the icon without the work-profile badge). */
    public byte[] iconNotBadged;

    /** The original_icon_color column. */
    public int originalIconColor;

    /** The icon_color column. */
    public int iconColor;

    /** The custom_icon_id column (the custom-icon history entry of the icon set on the shortcut), kept in {@link #runAttemptCount}. */
    public final Long getCustomIconId() {
        return this.runAttemptCount;
    }

    /** Sets the custom_icon_id column ({@link #runAttemptCount}). */
    public final void setCustomIconId(Long customIconId) {
        this.runAttemptCount = customIconId;
    }
}
