/*
 * Holds one list entry's values and exposes them through the ListEntry interface, where most
 * getters return a field whose name differs from the getter's. Only itemId, count and level are
 * non-final, and setPosition is the only method here that writes a field, overwriting itemId.
 */
package app.launcher;

public final class ShortcutLiteEntity implements ListEntry {

    public static final ShortcutLiteEntityCompanion Companion = new ShortcutLiteEntityCompanion();
    public int count;
    public final String description;
    public final String group;
    public int itemId;
    public int level;
    public final String label;
    public final IconSpec category;
    public final int order;
    public final Long parentId;
    public final String subtitle;
    public final String tag;
    public final String title;
    public final long timestamp;
    
    public ShortcutLiteEntity(int itemId, String title, String subtitle, long timestamp, String description, String tag, String label, IconSpec category, String group, int count, int order, int level, Long parentId) {
        this.itemId = itemId;
        this.title = title;
        this.subtitle = subtitle;
        this.timestamp = timestamp;
        this.description = description;
        this.tag = tag;
        this.label = label;
        this.category = category;
        this.group = group;
        this.count = count;
        this.order = order;
        this.level = level;
        this.parentId = parentId;
    }

    /**
     * getDescription returns subtitle, getSubtitle returns tag and getPath returns description, so
     * callers see these three strings under different names than the constructor uses.
     */
    @Override
    public final String getDescription() {
        return this.subtitle;
    }

    @Override
    public String getSubtitle() {
        return this.tag;
    }

    @Override
    public String getName() {
        return this.title;
    }

    @Override
    public String getLabel() {
        return this.label;
    }

    @Override
    public int getId() {
        return this.itemId;
    }

    @Override
    public long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public String getPath() {
        return this.description;
    }

    /**
     * getCount returns level while getSize returns count; swapping them would change what callers
     * read.
     */
    @Override
    public int getCount() {
        return this.level;
    }

    @Override
    public IconSpec getAction() {
        return this.category;
    }

    @Override
    public String getPackageName() {
        return this.group;
    }

    @Override
    public int getSize() {
        return this.count;
    }

    @Override
    public int getIndex() {
        return this.order;
    }

    /**
     * Returns the nullable parentId, so callers may receive null.
     */
    @Override
    public Long getDuration() {
        return this.parentId;
    }

    /**
     * Overwrites the id with the position, so getId afterwards returns the position instead of the
     * constructor's itemId.
     */
    @Override
    public void setPosition(int position) {
        this.itemId = position;
    }
}
