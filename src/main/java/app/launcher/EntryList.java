/*
 * A message-style container holding an ordered list of Entry items, with a single default instance
 * registered with GeneratedMessageBase at class load. Entries are added through the static
 * addEntry, which copies the list on first write. The integer dispatch in dynamicMethod hands out
 * descriptor info, new instances, builders or the default instance.
 */
package app.launcher;

public final class EntryList extends GeneratedMessageBase {
    private static final EntryList DEFAULT_INSTANCE;
    private IntList entries;

    static {
        EntryList entryList = new EntryList();
        DEFAULT_INSTANCE = entryList;
        GeneratedMessageBase.registerDefaultInstance(EntryList.class, entryList);
    }

    public EntryList() {
        // Every new instance starts with the IntListFactory.EMPTY list, which is why addEntry must
        // copy it before writing.
        this.entries = IntListFactory.EMPTY;
    }

    public static EntryListBuilder newBuilder() {
        return (EntryListBuilder) DEFAULT_INSTANCE.newBuilderInstance();
    }

    public static void addEntry(EntryList entryList, Entry entry) {
        IntList entries = entryList.entries;
        // Copies the list before the add whenever it is flagged immutable, so the shared empty
        // list is never changed.
        if (!((ProtoList) entries).mutable) {
            entryList.entries = GeneratedMessageBase.makeMutableCopy(entries);
        }
        entryList.entries.add(entry);
    }

    @Override // app.launcher.GeneratedMessageBase
    public final Object dynamicMethod(int i) {
        // Shifts the code down by one, so 1 returns byte 1, 3 the ProtoInfo, 4 a new EntryList, 5
        // a builder, 6 the default instance, and anything else null.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 == 2) {
                return new ProtoInfo(DEFAULT_INSTANCE, "", new Object[]{"", Entry.class});
            }
            if (i2 == 3) {
                return new EntryList();
            }
            if (i2 != 4) {
                if (i2 != 5) {
                    return null;
                }
                return DEFAULT_INSTANCE;
            }
            return new EntryListBuilder();
        }
        return (byte) 1;
    }

    public static EntryList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final IntList getEntriesList() {
        return this.entries;
    }

    public final Entry getFirstEntry() {
        return (Entry) this.entries.get(0);
    }
}
