/*
 * Wraps a reflective field so that making it accessible can run as a privileged action, whose
 * result is always null.
 */
package app.launcher;

import java.lang.reflect.Field;
import java.security.PrivilegedAction;

public final class FieldAccessAction implements PrivilegedAction {
  public final Field field;

  public FieldAccessAction(Field fld) {
    this.field = fld;
  }

  @Override
  public final Object run() {
    field.setAccessible(true);
    return null;
  }
}
