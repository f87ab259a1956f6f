package app.launcher;

/**
 * The widget picker's target: the feed the new widget joins, by its {@link #mode} (3 for an app's popup widgets)
 * and its packed id ({@link #packedId}: the feed's id in the low 24 bits, its type in the high byte, as Details
 * packs them), which the picker ranks the feed's own app first by.
 */
public final class SectionConfig {
    public final int mode;
    public final int packedId;

    public SectionConfig(int mode, int packedId) {
        this.mode = mode;
        this.packedId = packedId;
    }

    /** The target of a widget for {@code feed} (the home widget stack: mode 0, type 5). */
    public static SectionConfig of(ChangeEvent feed) {
        return new SectionConfig(feed.mode, feed.type);
    }
}
