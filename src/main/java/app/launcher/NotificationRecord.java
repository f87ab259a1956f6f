/*
 * Declares accessors for a record's timestamps, identifiers, kind, naming, path and size values,
 * with setters for kind, name, index and title.
 */
package app.launcher;

public interface NotificationRecord {
    long getCreatedAt();

    long getDuration();

    int getFlags();

    int getId();

    ItemKind getKind();

    String getName();
    
    public int getPosition();

    String getTag();

    long getSequence();

    /**
     * Boxed, so unlike the other numeric getters it can return null.
     */
    Long getParentId();

    String getPath();

    long getSize();

    int getType();

    void setKind(ItemKind itemKind);

    void setName(String str);

    long getTimestamp();

    long getUpdatedAt();

    void setIndex(int i);

    String getTitle();

    void setTitle(String title);
}
