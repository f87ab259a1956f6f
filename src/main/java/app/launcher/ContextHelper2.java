/*
 * Context helpers that pick an API-level path for permission checks, system services and colors.
 * getColorStateList keeps a cache keyed by Resources and Theme, under ResourceFontLoader's lock.
 * An entry is reused only while the configuration and theme hash still match. On a miss it
 * inflates the color list from XML and caches it, or falls back to the platform lookup.
 */
package app.launcher;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Build;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.TypedValue;

import androidx.core.content.res.ColorStateListInflaterCompat;

public abstract class ContextHelper2 {
  public static final Object LOCK = new Object();

  public static int checkPermission(Context context, String str) {
    if (str == null) {
      throw new NullPointerException("permission must be non-null");
    }
    // Where the notification permission API is absent, that permission is answered by whether
    // notifications are enabled: 0 for granted, -1 for denied.
    if (!AnimationAwaiter.hasNotificationPermissionApi() && TextUtils.equals("android.permission.POST_NOTIFICATIONS", str)) {
      if (new NotificationPermission(context).areNotificationsEnabled()) {
        return 0;
      }
      return -1;
    }
    return context.checkPermission(str, android.os.Process.myPid(), android.os.Process.myUid());
  }

  public static Object getSystemService(Context context, Class cls) {
    String str;
    int i = Build.VERSION.SDK_INT;
    if (i >= 23) {
      return Api23Helper.getSystemService(context, cls);
    }
    if (i >= 23) {
      str = Api23Helper.getSystemServiceName(context, cls);
    } else {
      // Below API 23 the service name comes from a class-to-name table; a class missing from it
      // yields null, not a service.
      str = (String) SystemServiceNames.serviceNames.get(cls);
    }
    if (str == null) {
      return null;
    }
    return context.getSystemService(str);
  }

  public static int getColor2(Context context, int i) {
    if (Build.VERSION.SDK_INT >= 23) {
      return Api23Helper.getColor(context, i);
    }
    return context.getResources().getColor(i);
  }

  public static ColorStateList getColorStateList(Context context, int i) {
    ColorStateList colorStateList;
    TypedValue typedValue;
    Resources resources = context.getResources();
    Resources.Theme theme = context.getTheme();
    ColorKey colorKey = new ColorKey(resources, theme);
    synchronized (ResourceFontLoader.lock) {
      colorStateList = null;
      SparseArray sparseArray = (SparseArray) ResourceFontLoader.cache.get(colorKey);
      if (sparseArray != null && sparseArray.size() > 0) {
        ColorStateEntry entry = (ColorStateEntry) sparseArray.get(i);
        if (entry != null) {
          // An entry is dropped when the configuration changed, or when the theme hash differs (a
          // null theme matches only a stored hash of 0).
          if (!entry.configuration.equals(resources.getConfiguration()) || (!(theme == null && entry.themeHash == 0) && (theme == null || entry.themeHash != theme.hashCode()))) {
            sparseArray.remove(i);
          } else {
            colorStateList = entry.colorStateList;
          }
        }
      }
    }
    if (colorStateList == null) {
      ThreadLocal threadLocal = ResourceFontLoader.typedValueCache;
      TypedValue typedValue2 = (TypedValue) threadLocal.get();
      if (typedValue2 == null) {
        typedValue = new TypedValue();
        threadLocal.set(typedValue);
      } else {
        typedValue = typedValue2;
      }
      resources.getValue(i, typedValue, true);
      // TypedValue types 28 to 31 are the color-int forms; only other values are parsed as a
      // color-state-list XML.
      boolean isColorInt = typedValue.type >= 28 && typedValue.type <= 31;
      if (!isColorInt) {
        XmlResourceParser xml = resources.getXml(i);
        try {
          colorStateList = ColorStateListInflaterCompat.createFromXml(resources, xml, theme);
        } catch (Exception unused) {
        }
      }
      if (colorStateList != null) {
        ResourceFontLoader.addToCache(colorKey, i, colorStateList, theme);
      } else if (Build.VERSION.SDK_INT >= 23) {
        return ColorResources.getColorStateList(resources, i, theme);
      } else {
        return resources.getColorStateList(i);
      }
    }
    return colorStateList;
  }


}
