package app.launcher

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The home list's own touch handling (AnimationEndCallback sets it on the list): a touch that starts on
 * the list takes the focus from the search field, if it had it, and puts the soft keyboard away, so the
 * list can be scrolled over the whole screen. A swipe up on the home screen's list at its end opens the
 * search screen (the search gesture, "dralalio.launcher.key.HOME_SEARCH", on by default). It never consumes
 * the touch: rows and the list's scrolling get it as before. [itemInteractionHost], [itemAdapter],
 * [preferences] and [listener] are the list's host, navigator, settings and configuration it was built with.
 * A short tap on the free room goes on to the wallpaper (SimpleWallpaperController).
 */
class TouchGestureListener(
    @JvmField val view: RecyclerView,
    @JvmField val itemInteractionHost: CalendarSource,
    @JvmField val itemAdapter: SyncScope,
    @JvmField val preferences: SharedPreferences,
    @JvmField val listener: AppConfig,
) : View.OnTouchListener {

    /** Where the touch started (the first event the list got of it: a row may have had the down); NaN between touches. */
    private var startX = Float.NaN
    private var startY = Float.NaN

    /** A long press off the list's rows (the home screen's free room): the list's long click, the home menu. */
    private val longPress = Runnable { view.performLongClick() }

    /** Whether the touch went down off the list's rows; a short tap there is sent to the wallpaper. */
    private var downOnFreeRoom = false

    private val wallpaper by lazy {
        SimpleWallpaperController(KoinContainer.get().rootScope.get(null,
            ClassKeys.of(dralalio.launcher.theming.ContinuationDispatcher::class.java), null) as ThemeService)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                v.removeCallbacks(longPress)
                downOnFreeRoom = view.findChildViewUnder(event.x, event.y) == null
                if (downOnFreeRoom) {
                    v.postDelayed(longPress, ViewConfiguration.getLongPressTimeout().toLong())
                }
            }
            MotionEvent.ACTION_MOVE -> if (Math.hypot((event.x - startX).toDouble(), (event.y - startY).toDouble())
                > ViewConfiguration.get(v.context).scaledTouchSlop) v.removeCallbacks(longPress)
            else -> v.removeCallbacks(longPress)
        }
        if (event.actionMasked == MotionEvent.ACTION_DOWN || startY.isNaN()) {
            startX = event.x
            startY = event.y
        }
        if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) {
            val dy = startY - event.y
            val host = v.context
            if (event.actionMasked == MotionEvent.ACTION_UP && downOnFreeRoom && host is ActivityHost
                && Math.hypot((event.x - startX).toDouble(), dy.toDouble()) <= ViewConfiguration.get(v.context).scaledTouchSlop
                && event.eventTime - event.downTime < ViewConfiguration.getLongPressTimeout()) {
                wallpaper.wallpaperTapFlow(host, android.graphics.Point(event.rawX.toInt(), event.rawY.toInt()))
            }
            downOnFreeRoom = false
            startY = Float.NaN
            if (event.actionMasked == MotionEvent.ACTION_UP && dy > ViewConfiguration.get(v.context).scaledPagingTouchSlop
                && dy > Math.abs(event.x - startX) && !v.canScrollVertically(1)
                && itemAdapter.getTransitionConfig() == FolderDestination.HOME
                && preferences.getBoolean("dralalio.launcher.key.HOME_SEARCH", true)) {
                itemAdapter.reloadScreen()
            }
        }
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            val focused = v.rootView.findFocus()
            if (focused != null && focused !== v && focused.onCheckIsTextEditor()) {
                focused.clearFocus()
                val imm = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(focused.windowToken, 0)
            }
        }
        return false
    }
}
