package app.launcher;

public final class BooleanFlagProvider implements BooleanSupplier {

  public static final BooleanFlagProvider INSTANCE = new BooleanFlagProvider();

  @Override
  public final Object get() {
    // The feature source is fetched and null-checked; the flag itself is read statically.
    ((FeatureFlagsImpl) (FeatureFlags) ServiceHub.instance.featureSource.get()).getClass();
    return ((Boolean) FeatureFlagsImpl.enabledFlag.getValue()).booleanValue();
  }
}
