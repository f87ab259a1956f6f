/*
 * Singleton PropertyReplacer. Its constructor wraps a LazyInitializer into a delegate once, and
 * each invoke asks that delegate and casts the result to SharedInstance.
 */
package app.launcher;

public final class SingletonSupplier
  implements PropertyReplacer<SharedInstance>
{
  public static final SingletonSupplier INSTANCE = new SingletonSupplier();
  public final PropertyReplacer<SharedInstance> delegate;
  
  public SingletonSupplier()
  {
    LazyInitializer localLazyInitializer = new LazyInitializer();
    InitializerWrapper wrapper = new InitializerWrapper(localLazyInitializer);
    delegate = ActualComponent.createSupplier(wrapper);
  }
  
  @Override
  public final SharedInstance invoke()
  {
    return (SharedInstance)delegate.invoke();
  }
}
