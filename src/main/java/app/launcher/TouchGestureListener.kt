package app.launcher

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The home list's own touch handling (AnimationEndCallback sets it on the list): a touch that starts on
 * the list takes the focus from the search field, if it had it, and puts the soft keyboard away, so the
 * list can be scrolled over the whole screen. It never consumes the touch: rows and the list's scrolling
 * get it as before. [itemInteractionHost], [itemAdapter], [preferences] and [listener] are the list's
 * host, navigator, settings and configuration it was built with.
 */
class TouchGestureListener(
    @JvmField val view: RecyclerView,
    @JvmField val itemInteractionHost: CalendarSource,
    @JvmField val itemAdapter: SyncScope,
    @JvmField val preferences: SharedPreferences,
    @JvmField val listener: AppConfig,
) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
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
