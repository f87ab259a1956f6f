/*
 * Applies custom icons through the scope's icon sink. When uploading is not allowed now, it also
 * queues a one-time upload job with WorkManager. ApplyCustomIconAction gets the current icon pack
 * and two memoized owner suppliers, variants 0 and 1, and loadAsync runs it with argument 2.
 */
package app.launcher

import android.content.Context
import androidx.work.OneTimeWorkRequest.Builder as OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import dralalio.launcher.icon.icon_pack.custom_icon.CustomIconUploadWorker
import java.util.Collections
import java.util.concurrent.TimeUnit

class ScheduleIconUploadContinuation(
    val appScope: CustomIconResetter,
    val allowUpload: Boolean,
    val iconItems: Collection<*>,
) {
  public suspend operator fun invoke() {
    val scope = appScope
    val primaryLazy = MathUtils.memoize(OwnerSupplier(scope, 0))
    val secondaryLazy = MathUtils.memoize(OwnerSupplier(scope, 1))
    val iconPack = (scope.packProvider as SettingsCallback).getIconPack()
    ((scope.iconSink as DatabaseHolder)).loadAsync(2,
        ApplyCustomIconAction(iconItems, allowUpload, scope, iconPack, primaryLazy, secondaryLazy))

    if (!allowUpload) {
      val context: Context = scope.context
      val builder = OneTimeWorkRequestBuilder(CustomIconUploadWorker::class.java)
      // The first attempt waits eight hours, and retries back off starting at five minutes.
      builder.setInitialDelay(8L, TimeUnit.HOURS)
      val constraints = AnimatorAwaitKt.constraints()
      builder.setConstraints(constraints)
      builder.setBackoff(5L, TimeUnit.MINUTES)
      val request = builder.build()
      // The job is registered under a fixed unique work name, so WorkManager treats repeated
      // scheduling as the same unique work.
      WorkManager.getInstance(context).enqueueUniqueWork("CustomIconUploadWork.OneTime", Collections.singletonList(request))
    }
  }
}
