package app.launcher;

/** Accepts numbers that map to a known value. */
public final class NonZeroChecker implements ItemEnabledPredicate {
  public static final NonZeroChecker INSTANCE = new NonZeroChecker();

  @Override
  public boolean accepts(int supporterVersion) {
    return ProtoEnumUtils.fromNumber(supporterVersion)
        != 0;
  }
}
