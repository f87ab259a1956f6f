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
}
