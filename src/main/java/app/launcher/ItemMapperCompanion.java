package app.launcher;

/** The companion object of ItemMapper (Kotlin's Companion); it holds no state of its own. */
public final class ItemMapperCompanion {

    public ItemMapperCompanion() {
    }
}
