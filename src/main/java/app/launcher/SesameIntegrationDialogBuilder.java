/*
 * Fills in the dialog for the Sesame integration. The content depends on whether the companion is
 * connected, whether permission is granted, whether the integration is on, and whether a search
 * gesture is set. Title, image and cancelability are always the same. The message and positive
 * button are then chosen by connection and permission, and the negative button by the enabled
 * state alone.
 */
package app.launcher;

import kotlin.Unit;
import android.content.Context;
import android.text.SpannableStringBuilder;

import dralalio.launcher.R;

import java.lang.ref.WeakReference;

public final class SesameIntegrationDialogBuilder extends LambdaBase implements UnaryFunction {
   public final ItemMapper settings;
   public final boolean hasPermission;
   public final boolean isEnabled;
   public final boolean hasSearchGesture;
   /**
    * The activity is held weakly and only handed on to the enable and disable actions.
    */
   public final WeakReference activityRef;

   public SesameIntegrationDialogBuilder(ItemMapper settings, boolean hasPermission, boolean isEnabled, boolean hasSearchGesture, WeakReference activityRef) {
      super(1);
      this.settings = settings;
      this.hasPermission = hasPermission;
      this.isEnabled = isEnabled;
      this.hasSearchGesture = hasSearchGesture;
      this.activityRef = activityRef;
   }

   @Override
   public final Object invoke(Object o) {
      AppContext $this$showDialog = (AppContext)o;
      $this$showDialog.setTitle($this$showDialog.getString(R.string.pref_sesame_integration));
      $this$showDialog.cancelable = true;
      $this$showDialog.setContent(R.layout.dialog_content_large_image, new DialogContent(R.drawable.sesame_x_niagara, 0));
      // Read once while the dialog is built, so the dialog does not change if the connection
      // changes while it is shown.
      boolean isInstalled = this.settings.connectionListener.connected;
      if (isInstalled) {
         Context context = $this$showDialog.context;
         CharSequence infoText = context.getText(R.string.sesame_integration_explanation);
         SpannableStringBuilder message = new SpannableStringBuilder();
         message.append(infoText);
         message.append('\n');
         DialogUtils.appendLink(context, message, "https://help.app.example/article/20-sesame-integration");
         // The permission and gesture note appears only when both conditions hold. The gesture's
         // name is filled into the string's placeholder.
         if (this.hasPermission && this.hasSearchGesture) {
            message.append('\n');
            message.append(context.getText(R.string.sesame_integration_permission));
            message.append(' ');
            message.append(context.getString(R.string.sesame_integration_search_gesture_enabled, context.getString(R.string.pref_search_gesture)));
         }

         AppContext.message($this$showDialog, message, true, false, 4);
         // With permission, an enabled integration shows a keep button that has no action, and a
         // disabled one shows an enable action built with mode 0.
         if (this.hasPermission) {
            if (this.isEnabled) {
               AppContext.positiveButton($this$showDialog, $this$showDialog.getString(R.string.button_keep_enabled), null, false, false, false, null, 62);
            } else {
               AppContext.positiveButton($this$showDialog, $this$showDialog.getString(R.string.button_enable), null, false, false, false, new SesameEnableAction(this.settings, this.activityRef, null, 0), 30);
            }
         } else {
            // Without permission there is no positive button; the device-info option is set to
            // false instead.
            $this$showDialog.setOption(this.settings.deviceInfo, false);
         }
      } else {
         // When not connected, the dialog shows a plain explanation with no link and offers a
         // learn-more action.
         AppContext.message($this$showDialog, $this$showDialog.getString(R.string.sesame_integration_explanation), false, false, 6);
         AppContext.positiveButton($this$showDialog, $this$showDialog.getString(R.string.button_learn_more), null, false, false, false, new LearnMoreAction(2, null), 30);
      }

      // This runs for both connection states, so every dialog gets a negative button: disable
      // (mode 1) when enabled, otherwise keep disabled.
      if (this.isEnabled) {
         AppContext.negativeButton($this$showDialog, $this$showDialog.getString(R.string.button_disable), new SesameEnableAction(this.settings, this.activityRef, null, 1), 2);
      } else {
         AppContext.negativeButton($this$showDialog, $this$showDialog.getString(R.string.button_keep_disabled), new SesameKeepDisabledAction(4, this.settings, this.hasPermission), 2);
      }

      return Unit.INSTANCE;
   }
}
