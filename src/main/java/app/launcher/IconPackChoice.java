package app.launcher;

/**
 * The key of a pack row of the icon pack sheet (IconPackPickerAction mode 1): the pack it picks, or null for
 * the "no icon pack" row (the system icons). Two keys are equal when they pick the same pack.
 */
public final class IconPackChoice {
    public final ResultHandler pack;

    public IconPackChoice(ResultHandler pack) {
        this.pack = pack;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IconPackChoice)) {
            return false;
        }
        ResultHandler otherPack = ((IconPackChoice) other).pack;
        return this.pack == null ? otherPack == null : this.pack.equals(otherPack);
    }

    @Override
    public final int hashCode() {
        return this.pack == null ? 0 : this.pack.hashCode();
    }

    @Override
    public final String toString() {
        return "IconPackChoice(pack=" + this.pack + ")";
    }
}
