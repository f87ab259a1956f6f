/*
 * Passes straight through to View, whose state description methods exist only from API level 30.
 */
package app.launcher;

import android.view.View;

/** Static wrappers for View.getStateDescription and View.setStateDescription. */
public abstract class ViewStateCompat {

  public static CharSequence getStateDescription(View view) {
    return view.getStateDescription();
  }

  public static void setStateDescription(View view, CharSequence stateDescription) {
    view.setStateDescription(stateDescription);
  }
}
