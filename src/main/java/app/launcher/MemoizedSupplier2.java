/*
 * A shared supplier that builds a FlagsHostSupplier over a new FlagsHostSource once and serves it
 * through a memoizing wrapper.
 */
package app.launcher;

public final class MemoizedSupplier2 implements ValueSupplier {
   public static final MemoizedSupplier2 instance = new MemoizedSupplier2();
   public final ValueSupplier delegate;

   public MemoizedSupplier2() {
      super();
      FlagsHostSource source = new FlagsHostSource();
      FlagsHostSupplier value = new FlagsHostSupplier(source);
      // The wrapped supplier is evaluated only once.
      this.delegate = new MemoizedSupplier(value);
   }


   @Override
   public Object getValue() {
      // The cast makes a value of another type fail here instead of in the caller.
      return (FlagsHostBase)this.delegate.getValue();
   }
}
