/*
 * A shared three-argument function object whose invoke ignores every argument and always returns
 * null.
 */
package app.launcher;

public final class NullTripleFunction extends LambdaBase implements SuspendFunction2 {
   public static final NullTripleFunction INSTANCE = new NullTripleFunction();

   public NullTripleFunction() {
      super(3);
   }

   @Override
   public final Object invoke(Object writeExtra, Object item, Object continuation) {
      return null;
   }
}
