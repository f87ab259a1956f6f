/*
 * Wraps one activity as a launchable app item. The constructor builds its component identity and
 * label from the ActivityInfo, and loadIcon finishes icon work on the IO dispatcher.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Dispatchers;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

public final class LaunchableApp extends AppItemBase {
   public final ActivityInfo activityInfo;
   public final PackageManager packageManager;

   public LaunchableApp(ActivityInfo info, PackageManager pm, int user, CacheMarker cacheMarker, ComponentHost businessLogic) {
      // The component pairs the package and activity names with myUser from the host's resolver,
      // while the separate user argument goes straight to the base class.
      super(new ComponentUser(info.packageName, info.name, ((UserHandleResolver)businessLogic.userHandleResolver).myUser), FlagConfig.wrapLabel(info.loadLabel(pm)), user, cacheMarker, businessLogic);
      this.activityInfo = info;
      this.packageManager = pm;
   }

   @Override
   public final Object loadIcon(Context context, boolean skipCache, Continuation completion) {
      // The icon loads on the calling thread before the dispatcher switch; only LoadIconBlock runs
      // on IO.
      Drawable icon = this.activityInfo.loadIcon(this.packageManager);
      return ContextBuilders.withContext(Dispatchers.getIO(), new LoadIconBlock(icon, this, null), completion);
   }
}
