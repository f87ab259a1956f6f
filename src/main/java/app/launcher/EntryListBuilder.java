package app.launcher;

/** Builder of {@link EntryList}. */
public final class EntryListBuilder extends ProtoBuilder {
    public EntryListBuilder() {
        super(EntryList.getDefaultInstance(), -1);
    }

    public final EntryListBuilder addEntry(Entry entry) {
        copyOnWrite();
        EntryList.addEntry((EntryList) this.instance, entry);
        return this;
    }

    @Override
    public final EntryList build() {
        return (EntryList) super.build();
    }
}
