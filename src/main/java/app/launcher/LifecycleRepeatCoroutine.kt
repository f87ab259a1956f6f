package app.launcher

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun ComponentHost2.repeatWhenStarted(themeHolder: ThemeHolder) {
    val lifecycle: Lifecycle = this.lifecycle
    val lifecycleState = Lifecycle.State.STARTED
    val BackupMigration = ThemeCollectLambda(this, themeHolder, null)
    lifecycle.repeatOnLifecycle(lifecycleState, BackupMigration)
}
