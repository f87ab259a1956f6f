/*
 * Cycles through a shuffled page list without end, showing each page's title and image with a fade
 * in, hold and fade out. Each image loads on IO while a fixed 600 ms delay runs, so each page
 * waits at least that long.
 */
package app.launcher

import android.widget.ImageView
import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

private suspend fun CoroutineScope.SlideshowLoop(titleView: TextView, imageView: ImageView, pageCache: StickerPackLoader, options: PageLoadOptions)
{
    val pages = withContext(Dispatchers.Default) { shuffledListJob(pageCache) }
    // An empty list would make the modulo below divide by zero.
    if(pages.isEmpty()) return
    var loadNum = 0
    while (true)
    {
        // Wraps around; with 3 pages, load 3 shows pages[0] again.
        val pageInfo = pages[loadNum % pages.size]
        val loadJob = async(Dispatchers.IO) { loadPage(pageCache, pageInfo, options) }
        delay(600)
        val loadedImage = loadJob.await()
        titleView.text = pageInfo.first
        imageView.setImageDrawable(loadedImage)
        loadNum++


        imageView.animate()
            .alpha(1f)
            .setInterpolator(AnimationInterpolators.fadeIn)
            .setDuration(300)
        titleView.animate()
            .alpha(1f) //fade in title
            .setInterpolator(AnimationInterpolators.fadeIn)
            .setDuration(300)

        delay(1200) //wait
        imageView.animate()
            .alpha(0f)
            .setInterpolator(AnimationInterpolators.fadeOut)
            .setDuration(250)
        // Only the title fade-out is awaited; the image's 250 ms fade matches it.
        titleView.animate()
            .alpha(0f)
            .setInterpolator(AnimationInterpolators.fadeOut)
            .setDuration(250).awaitAnimation()
    }
}
