/*
 * Singleton supplier whose get returns the flag timestamp as a boxed Long, after reading the flag
 * provider's values.
 */
package app.launcher;

import java.util.List;

public final class TimestampSupplier implements BooleanSupplier {
  public static final TimestampSupplier INSTANCE = new TimestampSupplier();

  @Override
  public Object get() {
    return getTimestamp();
  }

  public Object getTimestamp() {
    final List clock = CoroutineContextHolder.entries;
    ((FlagValues) FlagProviderHolder.provider.get()).getClass();
    // The value is unboxed and reboxed, so a null timestamp throws NullPointerException.
    return ((Long) FlagValues.timestamp.get()).longValue();
  }
}
