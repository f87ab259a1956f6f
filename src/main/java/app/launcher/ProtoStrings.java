package app.launcher;

/** Checks the kind numbers of {@link AppSettingsMessage}: 0 to 4 are known kinds. */
public final class ProtoStrings implements ItemEnabledPredicate {
    public static final ProtoStrings DEFAULT = new ProtoStrings();

    @Override
    public final boolean accepts(int position) {
        return position >= 0 && position <= 4;
    }
}
