package dralalio.launcher.notification.batching

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.launcher.ActivityHost
import app.launcher.BatchedNotificationController
import app.launcher.ItemListLoader
import app.launcher.KoinContainer
import app.launcher.NotificationBatchJob
import app.launcher.ServiceLocator2
import app.launcher.SwitchLambda
import dralalio.launcher.notification.NotificationListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The batched notifications screen, opened from the batch's summary notification, the "Show" button of the
 * home screen's "notifications arrived" row and the "summary" command: it loads the batched notifications
 * (ItemListLoader, over the batch controller) and shows their list as its dialog (NotificationBatchJob). The
 * list's closing closes the screen (SwitchLambda kind 18, the loader's job when it is detached).
 */
class BatchedNotificationsActivity : ActivityHost(), app.launcher.PageHost {

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        if (bundle != null) {
            // The list is still open from before the screen was recreated.
            return
        }
        val koin = KoinContainer.get().koin
        // the batch's controller is the connected listener's, while the summary is on
        val controller = NotificationListener.instance?.batchController as BatchedNotificationController?
        if (controller == null) {
            finish()
            return
        }
        val loader = ItemListLoader(controller, SwitchLambda(18, this), koin.get<ServiceLocator2>())
        // Loads the batch, then shows its list (the first commit's NotificationBatchJob).
        @Suppress("UNCHECKED_CAST")
        lifecycleScope.launch(block = NotificationBatchJob(loader, this, null) as suspend CoroutineScope.() -> Unit)
    }
}
