/*
 * Abstract base that fixes the BaseConfig constructor arguments to null and 0.
 */
package app.launcher;

public abstract class BaseSystemFlags extends BaseConfig implements LocationListenerInterface {
   public static final int DEFAULT_VALUE = 0;

   protected BaseSystemFlags() {
      super(null, 0);
   }
}
