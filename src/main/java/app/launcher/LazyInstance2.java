/*
 * Shared singleton whose get forwards to a delegate built once per instance from a ClientFactory,
 * and returns the result as an ApiClient.
 */
package app.launcher;

public final class LazyInstance2 implements LazySource {
  public static final LazyInstance2 INSTANCE = new LazyInstance2();

  public final LazySource delegate = Checks.create(new ClientFactory(new ClientConfig()));

  public LazyInstance2() {
  }

  @Override public final Object get() {
    return (ApiClient) delegate.get();
  }
}
