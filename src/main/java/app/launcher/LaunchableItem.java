package app.launcher;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import java.util.Set;

public interface LaunchableItem {
   Intent[] getIntents();

   long getRank();

   Drawable getIcon(int density);

   String getPackageName();

   Set getCategories();

   ComponentName getComponentName();

   CharSequence getShortLabel();

   String getId();

   String getUserHandle();

   boolean isEnabled();

   boolean isDisabled();

   boolean isVisible();

   boolean isPinned();

   long getFirstInstallTime();

   CharSequence getLabel();

   int getVersion();

   CharSequence getDescription();

   /** The serial number of the item's user profile (UserHandleResolver's), as the shortcut tables store it. */
   long getUserSerial();

   /** The shortcut's id, as the Shortcut table's shortcut_id holds it. */
   default String getShortcutId() {
      return getId();
   }

   /** The serial number of the shortcut's user, as the Shortcut table's user holds it. */
   default long getUser() {
      return getUserSerial();
   }

   /** When the shortcut last changed, as the Shortcut table's time_stamp holds it. */
   default long getTimeStamp() {
      return getFirstInstallTime();
   }
}
