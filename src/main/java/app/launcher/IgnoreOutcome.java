/*
 * Single-argument lambda that fills an AppContext dialog asking the user to turn on location, adds
 * a button leading to settings, and clears the dialog's close callback.
 */
package app.launcher;

import kotlin.Unit;
import dralalio.launcher.R;

public final class IgnoreOutcome extends LambdaBase implements SuspendFunction1 {
   public static final IgnoreOutcome INSTANCE = new IgnoreOutcome();

   public IgnoreOutcome() {
      super(1);
   }

   @Override
   public Object invoke(Object arg) {
      AppContext context = (AppContext)arg;
      AppContext.message(context, AppContext.titleAndMessage(context, R.string.turn_on_location_title, R.string.turn_on_location_message), false, false, 6);
      AppContext.positiveButton(context, context.getString(R.string.button_change_settings), null, false, false, false, new OpenSettingsAction(3, null), 30);
      context.setOnDialogClosed(null);
      return Unit.INSTANCE;
   }
}
