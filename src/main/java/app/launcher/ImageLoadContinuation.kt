package app.launcher

import android.widget.ImageView

suspend fun ImageLoadContinuation(target: ImageView, intentSource: AppOptionsFragment) {
	target.setImageDrawable(intentSource.item.loadDrawable(target.context))
}
