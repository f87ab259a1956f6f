package app.launcher

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

suspend fun ComponentHost2.repeatWhenStarted(themeHolder: ThemeHolder) {
    val lifecycle: Lifecycle = this.lifecycle
    val lifecycleState = Lifecycle.State.STARTED
    val BackupMigration = ThemeCollectLambda(this, themeHolder, null)
    lifecycle.repeatOnLifecycle(lifecycleState, BackupMigration)
}

/** From the activity's creation on: each time it is started, its window's fold state is followed (repeatWhenStarted). */
fun ComponentHost2.followFoldState(themeHolder: ThemeHolder) {
    lifecycleScope.launch { repeatWhenStarted(themeHolder) }
}
